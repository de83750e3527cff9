/*
 * Drives a five-star rating row found by fixed ids under a root view. setStar paints the stars up
 * to the given count yellow and the rest with the plain image. setStarOnClick attaches one shared
 * listener that maps the tapped star to its number, stores it and repaints. removeClickListener
 * only flips the flag that listener checks, so getStar keeps the last tapped value.
 */
package com.tormevik.common.helper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.tormevik.common.R;

public class StarHelper {

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private int star = 0;
    private View.OnClickListener onClickListener;
    private boolean hasClickListener = true;

    /**
     * rootView is dereferenced directly, so it must be non-null and contain all five star ids.
     */
    public StarHelper(@Nullable View rootView) {
        this.imageView1 = (ImageView) rootView.findViewById(R.id.custom_start1);
        this.imageView2 = (ImageView) rootView.findViewById(R.id.custom_start2);
        this.imageView3 = (ImageView) rootView.findViewById(R.id.custom_start3);
        this.imageView4 = (ImageView) rootView.findViewById(R.id.custom_start4);
        this.imageView5 = (ImageView) rootView.findViewById(R.id.custom_start5);
    }

    /**
     * Resets all five stars to the plain image, then marks each star whose index is at most star.
     * For example, 3 lights stars 1 to 3, 0 or less lights none, and 5 or more lights all. It does
     * not change the star field, so getStar reflects only taps.
     */
    public void setStar(int star) {
        imageView1.setImageResource(R.drawable.start);
        imageView2.setImageResource(R.drawable.start);
        imageView3.setImageResource(R.drawable.start);
        imageView4.setImageResource(R.drawable.start);
        imageView5.setImageResource(R.drawable.start);
        if (star >= 1) imageView1.setImageResource(R.drawable.start_yellow);
        if (star >= 2) imageView2.setImageResource(R.drawable.start_yellow);
        if (star >= 3) imageView3.setImageResource(R.drawable.start_yellow);
        if (star >= 4) imageView4.setImageResource(R.drawable.start_yellow);
        if (star >= 5) imageView5.setImageResource(R.drawable.start_yellow);
    }

    public void setStarOnClick() {
        this.hasClickListener = true;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once removeClickListener has run, taps are ignored until setStarOnClick is
                // called again.
                if (!hasClickListener) return;
                // library R ids are not constant, so no switch here
                int id = v.getId();
                if (id == R.id.custom_start1) {
                    star = 1;
                } else if (id == R.id.custom_start2) {
                    star = 2;
                } else if (id == R.id.custom_start3) {
                    star = 3;
                } else if (id == R.id.custom_start4) {
                    star = 4;
                } else if (id == R.id.custom_start5) {
                    star = 5;
                }
                setStar(star);
            }
        };
        imageView1.setOnClickListener(onClickListener);
        imageView2.setOnClickListener(onClickListener);
        imageView3.setOnClickListener(onClickListener);
        imageView4.setOnClickListener(onClickListener);
        imageView5.setOnClickListener(onClickListener);
    }

    public void removeClickListener() {
        // Does nothing if setStarOnClick was never called. The listeners stay attached; only the
        // flag stops them from acting.
        if (onClickListener != null) {
            this.hasClickListener = false;
            imageView1.requestFocus();
            imageView2.clearFocus();
            imageView3.clearFocus();
            imageView4.clearFocus();
            imageView5.clearFocus();
        }
    }

    /**
     * Stays 0 until a star is tapped, because only the click listener assigns it.
     */
    public int getStar() {
        return star;
    }
}
