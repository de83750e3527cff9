/*
 * Auto-scrolling, looping carousel of images only, with white dot indicators drawn over it. The
 * adapter list carries a copy of the last URL at index 0 and of the first at the end; when a
 * scroll settles on either, the page listener jumps without animation to the matching real page,
 * and position minus one is the dot index. A runnable posted every 4 seconds advances pages until
 * a touch stops it, and lifting the finger restarts it. URLs come in through addImageList or
 * addImageUrl, which feed both the dot list and the adapter.
 */
package com.tormevik.common.widget.imageViewPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tormevik.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

public class CarouselViewPage extends ViewPager {
    /**
     * Static, so every instance shares this paint; drawPoint resets style and color before each
     * circle.
     */
    private static final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = 0xFFFFFFFF;
    public int circleHeight;
    public int circleSpace;
    public int circleRadius;
    private Runnable autoScrollRunnable;
    private boolean stopAutoScroll;
    /**
     * Zero-based index of the real image on screen; its dot is filled.
     */
    private int SelectPostion;

    /**
     * URLs added so far; its size gives the dot count, not the padded page count.
     */
    private List<String> imageUrl = new ArrayList<>();

    public CarouselViewPage(Context context) {
        super(context);
        init();
    }

    public CarouselViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {
        // Dot radius 3dp and gap 2dp, in pixels for the current density.
        circleRadius = UiTool.dip2px(getContext(), 3);
        circleSpace = UiTool.dip2px(getContext(), 2);
        mPaint.setColor(color);
        pagerAdapter = new ScalePagerAdapter(imageUrl);
        setAdapter(pagerAdapter);
        setOffscreenPageLimit(3);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only once the scroll has settled. With 2 URLs the pages are [B', A, B, A']
                // and count is 4: settling on 0 jumps to 2, settling on 3 jumps to 1, without
                // animation.
                if (positionOffset == 0) {
                    if (position == 0) {
                        CarouselViewPage.this.setCurrentItem((getAdapter()).getCount() - 2, false);
                    } else if (position == getAdapter().getCount() - 1) {
                        CarouselViewPage.this.setCurrentItem(1, false);
                    } else {
                        // Real index for the dots, e.g. page 1 (A) gives 0.
                        SelectPostion = position - 1;
                    }
                    invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // Moves one page per run and reposts itself for 4000 ms later only while not stopped; a
        // stopped chain restarts from onTouchEvent.
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (!stopAutoScroll) {
                    // From page 0 it goes to 2; from count - 2 or count - 1 it animates back to 1,
                    // so with 2 URLs the pages go 1, 2, 1.
                    if (getCurrentItem() == 0) {
                        setCurrentItem(2);
                    } else {
                        if (getCurrentItem() != getAdapter().getCount() - 1 && getCurrentItem() != getAdapter().getCount() - 2) {
                            setCurrentItem(getCurrentItem() + 1);
                        } else {
                            setCurrentItem(1);
                        }
                    }
                    CarouselViewPage.this.postDelayed(autoScrollRunnable, 4000l);
                }
            }
        };
        postDelayed(autoScrollRunnable, 4000l);
    }

    private ScalePagerAdapter pagerAdapter;

    /**
     * Appends to the dot list and the adapter, which then moves to page 1.
     */
    public void addImageList(List<String> list) {
        if (list != null) {
            imageUrl.addAll(list);
            pagerAdapter.addListData(list);
        }
    }

    /**
     * Null or empty URLs are skipped.
     */
    public void addImageUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            this.imageUrl.add(imageUrl);
            pagerAdapter.addData(imageUrl);
        }

    }

    @Override
    public void draw(Canvas canvas) {
        // Dots are drawn after super.draw so they appear over the images.
        super.draw(canvas);
        onDraw2(canvas);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down stops the cycle; up and cancel remove any pending run before posting a new
                // one, so only one chain restarts.
                stopAutoScroll = true;
                removeCallbacks(autoScrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                stopAutoScroll = false;
                removeCallbacks(autoScrollRunnable);
                postDelayed(autoScrollRunnable, 4000l);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopAutoScroll = false;
                removeCallbacks(autoScrollRunnable);
                postDelayed(autoScrollRunnable, 4000l);
                break;

        }
        return super.onTouchEvent(event);
    }

    void drawPoint(Canvas canvas, int i, int x, int y) {
        if (SelectPostion == i) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setColor(color);
        canvas.drawCircle(x, y, circleRadius, mPaint);
    }

    void onDraw2(Canvas canvas) {
        int count = imageUrl.size();
        // Used as the distance of the dots from the bottom edge.
        int paddingRight = UiTool.dip2px(getContext(), 10);
        for (int i = 0; i < count; i++) {
            int y = getHeight() - paddingRight;
            // Indicator width; 2 dots at radius 3 and gap 2 give 2*6 + 1*2 = 14 px.
            int widths = (circleRadius * 2 * count) + (count - 1) * circleSpace;
            // getScrollX keeps the dots fixed while the pager canvas scrolls; in a 100 px view dot
            // i is at scrollX + 43 + 8*i.
            int x = getScrollX() + (getWidth() - widths) / 2 + (circleSpace + circleRadius * 2) * i;
            drawPoint(canvas, i, x, y);

        }
    }

    /**
     * Per-page record: URL and the ImageView built for it, cached for reuse.
     */
    private class ImageData {
        String imgageUri;
        ImageView imageView;
    }

    private class ScalePagerAdapter extends PagerAdapter {

        private List<ImageData> imageDataList = new ArrayList<>();

        /**
         * Two empty placeholders that turn into the wrap copies once URLs are added.
         */
        public ScalePagerAdapter(List<String> uris) {
            imageDataList.add(new ImageData());
            imageDataList.add(new ImageData());
            addList(uris);
        }

        /**
         * Inserts each URL before the end slot, then copies the first real URL to the end and the
         * last to index 0: [e, e] to [e, A, B, e] to [B', A, B, A']. Null or empty input changes
         * nothing.
         */
        void addList(List<String> uris) {
            if (uris != null && uris.size() > 0) {
                for (String url : uris) {
                    ImageData imageData = new ImageData();
                    imageData.imgageUri = url;
                    imageDataList.add(imageDataList.size() - 1, imageData);
                }
                ImageData imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(1).imgageUri;
                imageDataList.set(imageDataList.size() - 1, imageData);
                imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                imageDataList.set(0, imageData);
            }
        }

        /**
         * Notifies before moving to page 1 so the pager sees the new count.
         */
        void addListData(List<String> uris) {
            addList(uris);
            notifyDataSetChanged();
            CarouselViewPage.this.setCurrentItem(1);
        }

        /**
         * Same padding for one URL; empty or null is ignored.
         */
        void addData(String url) {
            if (!TextUtils.isEmpty(url)) {
                ImageData imageData = new ImageData();
                imageData.imgageUri = url;
                imageDataList.add(imageDataList.size() - 1, imageData);
                imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(1).imgageUri;
                imageDataList.set(imageDataList.size() - 1, imageData);
                imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                imageDataList.set(0, imageData);
                notifyDataSetChanged();
                CarouselViewPage.this.setCurrentItem(1);
            }
        }

        @Override
        public int getCount() {
            // Size 2 means only placeholders, so no pages; one URL gives 3 pages.
            if (imageDataList.size() < 3) {
                return 0;
            } else {
                return imageDataList.size();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the cached ImageView; a new one is loaded by Glide, cropped to fill, with
            // source and result cached on disk.
            ImageView imageView = imageDataList.get(position).imageView;
            if (imageView == null) {
                imageView = new ImageView(getContext());
                Glide.with(getContext())
                        .load(imageDataList.get(position).imgageUri)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        ).into(imageView);
                imageDataList.get(position).imageView = imageView;
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE forces every page to be rebuilt on each notify, so the replaced wrap
            // copies show up.
            return POSITION_NONE;
        }
    }
}
