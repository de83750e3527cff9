/*
 * Shows a PictureConfig's images full screen. Either startActivity overload packs the config into
 * an Intent, and onCreate reads it back and builds a black FrameLayout in code holding a ViewPager
 * and an optional counter. ImageAdapter makes one zoomable ImageView per address, loads it with
 * Glide, closes the viewer on a tap and, when needDownload is set, calls save on a long press.
 * save fetches the bitmap on its own thread and writes it under the config's download folder.
 */
package com.tormevik.sywy.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.imageViewPage.ZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Full-screen image viewer for a PictureConfig: one page per image, loaded with Glide, two
 * fingers zoom, a tap closes it. With needDownload a long press saves the image as a jpg into the
 * config's folder on external storage.
 */
public class ImagePagerActivity extends AppCompatActivity {
    /**
     * The whole config is passed under this key, and onCreate reads it back with
     * getSerializableExtra.
     */
    private static final String EXTRA_CONFIG = "config";

    private PictureConfig mConfig;
    private TextView mNumber;

    public static void startActivity(Context context, PictureConfig config) {
        context.startActivity(intent(context, config));
    }

    /**
     * The viewer grows out of view.
     */
    public static void startActivity(Activity activity, PictureConfig config, View view) {
        // The animation scales up from the rectangle at the view's own corner (0, 0) with its
        // width and height, so the viewer seems to grow out of the tapped view.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        ActivityCompat.startActivity(activity, intent(activity, config), options.toBundle());
    }

    private static Intent intent(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mConfig = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mNumber = new TextView(this);
        mNumber.setTextColor(Color.WHITE);
        // This converts 24 dp to pixels: on a density-2 screen, 24 * 2 = 48 px of space below the
        // counter.
        mNumber.setPadding(0, 0, 0, (int) (24 * getResources().getDisplayMetrics().density));
        mNumber.setVisibility(mConfig.isShowNumber ? View.VISIBLE : View.GONE);
        root.addView(mNumber, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new ImageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        pager.setCurrentItem(mConfig.position);
        // For position 0 the pager's item does not change, so onPageSelected does not fire; this
        // direct call sets the counter in every case.
        showNumber(mConfig.position);
    }

    // "1/9" for the first of nine
    private void showNumber(int position) {
        mNumber.setText((position + 1) + "/" + mConfig.listData.size());
    }

    private void save(final String url) {
        // Glide's submit().get() blocks until the bitmap arrives and may not run on the main
        // thread, so the save runs on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(Environment.getExternalStorageDirectory(), mConfig.downloadPath);
                // Each save takes its name from the current millisecond count, so saving the same
                // image twice keeps both files.
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try {
                    Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
                    // The folder is created only after the download succeeds. Any failure, from
                    // the download through close, lands in the catch and shows the failure toast.
                    dir.mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        // The stream is closed in finally, so the file is released even when
                        // compress throws.
                        out.close();
                    }
                    MyApplication.showToast("图片已保存到" + file.getAbsolutePath());
                } catch (Exception e) {
                    MyApplication.showToast("图片保存失败");
                }
            }
        }).start();
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mConfig.listData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, because instantiateItem returns the ImageView it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final String url = mConfig.listData.get(position);
            ImageView imageView = new ZoomImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(ImagePagerActivity.this)
                    .load(url)
                    .apply(new RequestOptions().error(mConfig.placrHolder))
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (mConfig.needDownload) {
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        save(url);
                        // Returning true consumes the long press, so the same touch does not also
                        // fire the click that closes the viewer.
                        return true;
                    }
                });
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view lets the pager drop pages that move out of its kept range.
            container.removeView((View) object);
        }
    }
}
