/*
 * Shows text turned 45 degrees about the view's centre by rotating the canvas before normal text
 * drawing.
 */
package com.tormevik.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class RotateTextView2 extends AppCompatTextView {
    public RotateTextView2(Context context) {
        super(context);
    }

    public RotateTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Must come before super.onDraw so the text is drawn into the rotated canvas; the pivot is
        // the measured centre.
        canvas.rotate(45, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
