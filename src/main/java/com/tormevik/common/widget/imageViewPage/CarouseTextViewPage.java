/*
 * Auto-scrolling, endlessly looping carousel of image pages with caption text, with white dot
 * indicators drawn over the pages. The adapter pads its list with a copy of the last item at index
 * 0 and a copy of the first at the end. When a scroll settles on either copy, the page listener
 * jumps without animation to the matching real page, and position minus one gives the real index
 * for the dots and click callbacks. A posted runnable advances the page every 4 seconds, and touch
 * events stop and restart it; addImageList and addImageUrl feed both the dot list and the adapter.
 */
package com.tormevik.common.widget.imageViewPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tormevik.common.R;
import com.tormevik.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

public class CarouseTextViewPage
        extends ViewPager {
    /**
     * Static, so one paint is shared by every instance; drawPoint sets style and color before each
     * circle for that reason.
     */
    private static final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = 0xFFFFFFFF;
    public int circleHeight;
    public int circleSpace;
    public int circleRadius;
    private Runnable autoScrollRunnable;
    private boolean stopAutoScroll;
    /**
     * Zero-based index of the real item on screen, set by the page listener; its dot is drawn
     * filled.
     */
    private int SelectPostion;
    private ItemClickListener itemClickListener;

    /**
     * Items added so far; its size is the number of dots, kept apart from the padded adapter list.
     */
    private List<Data> imageUrl = new ArrayList<>();

    public CarouseTextViewPage(Context context) {
        super(context);
        init();
    }

    public CarouseTextViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void init() {
        // Dot radius 3dp and gap 2dp, converted to pixels for the current density.
        circleRadius = UiTool.dip2px(getContext(), 3);
        circleSpace = UiTool.dip2px(getContext(), 2);
        mPaint.setColor(color);
        pagerAdapter = new ScalePagerAdapter(imageUrl);
        setAdapter(pagerAdapter);
        // Keeps up to 3 pages on each side of the current one attached.
        setOffscreenPageLimit(3);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only once the scroll has settled (offset 0). With 3 items the adapter holds
                // 5 pages [C', A, B, C, A']: settling on 0 jumps to 3, settling on 4 jumps to 1,
                // both without animation, so the loop looks endless.
                if (positionOffset == 0) {
                    if (position == 0) {
                        CarouseTextViewPage.this.setCurrentItem((getAdapter()).getCount() - 2, false);
                    } else if (position == getAdapter().getCount() - 1) {
                        CarouseTextViewPage.this.setCurrentItem(1, false);
                    } else {
                        // Maps adapter position to real index, e.g. page 2 (B) gives dot 1.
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
        // Each run moves one page and reposts itself 4000 ms later, but only while not stopped;
        // once stopAutoScroll is set the chain ends until onTouchEvent posts it again.
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (!stopAutoScroll) {
                    // From page 0 it moves to 2; from the real last page (count - 2) or the end
                    // copy it animates back to page 1, so with 3 items the pages go 1, 2, 3, 1.
                    if (getCurrentItem() == 0) {
                        setCurrentItem(2);
                    } else {
                        if (getCurrentItem() != getAdapter().getCount() - 1 && getCurrentItem() != getAdapter().getCount() - 2) {
                            setCurrentItem(getCurrentItem() + 1);
                        } else {
                            setCurrentItem(1);
                        }
                    }
                    CarouseTextViewPage.this.postDelayed(autoScrollRunnable, 4000l);
                }
            }
        };
        // Starts the first cycle 4 seconds after construction.
        postDelayed(autoScrollRunnable, 4000l);
    }

    private ScalePagerAdapter pagerAdapter;

    /**
     * Appends to both the dot list and the adapter; the adapter then moves the pager to page 1,
     * the first real item.
     */
    public void addImageList(List<Data> list) {
        if (list != null) {
            imageUrl.addAll(list);
            pagerAdapter.addListData(list);
        }
    }

    /**
     * Skips items whose image URL is null or empty.
     */
    public void addImageUrl(Data imageUrl) {
        if (!TextUtils.isEmpty(imageUrl.getImgageUrl())) {
            this.imageUrl.add(imageUrl);
            pagerAdapter.addData(imageUrl);
        }

    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the pages first, so the dots drawn afterwards sit on top of them.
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
                // A finger down stops the cycle; up or cancel clears any pending run before
                // scheduling a fresh one 4 s later, so a touch does not leave two chains queued.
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
        // The event is still passed on so the pager handles the swipe.
        return super.onTouchEvent(event);
    }

    void drawPoint(Canvas canvas, int i, int x, int y) {
        // The selected item's dot is filled, the others are outlines.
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
        int paddingRight = UiTool.dip2px(getContext(), 10);
        for (int i = 0; i < count; i++) {
            // The 10dp value is used as the distance from the bottom edge.
            int y = getHeight() - paddingRight;
            // Total indicator width; at radius 3, gap 2 and 3 dots it is 3*6 + 2*2 = 22 px.
            int widths = (circleRadius * 2 * count) + (count - 1) * circleSpace;
            // Adding getScrollX follows the pager's scrolled canvas so the dots stay fixed on
            // screen; in a 100 px wide view, dot i sits at scrollX + 39 + 8*i.
            int x = getScrollX() + (getWidth() - widths) / 2 + (circleSpace + circleRadius * 2) * i;
            drawPoint(canvas, i, x, y);

        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Input item holding an image URL, caption text and a link URL; only the image URL and text
     * are read by the adapter.
     */
    public static class Data {
        String imgageUrl;
        String text;
        String Url;

        public Data() {
        }

        public Data(String imgageUrl, String text, String Url) {
            this.imgageUrl = imgageUrl;
            this.text = text;
            this.Url = Url;
        }

        public String getImgageUrl() {
            return imgageUrl;
        }

        public void setImgageUrl(String imgageUrl) {
            this.imgageUrl = imgageUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Per-page record in the adapter: image URI, caption, and the view built for it once and
     * reused on later instantiations.
     */
    private class ImageData {
        String imgageUri;
        String text;
        View view;
        ImageView imageView;
        TextView textView;
    }

    /**
     * Adapter over the padded list; each add rebuilds both wrap copies and returns the pager to
     * page 1.
     */
    private class ScalePagerAdapter extends PagerAdapter {

        private List<ImageData> imageDataList = new ArrayList<>();

        /**
         * Starts with two empty placeholders that become the wrap copies once items arrive.
         */
        public ScalePagerAdapter(List<Data> uris) {
            imageDataList.add(new ImageData());
            imageDataList.add(new ImageData());
            addList(uris);
        }

        /**
         * Inserts each item before the end slot, then refreshes both ends: for [A, B, C] the list
         * goes [e, e] to [e, A, B, C, e] to [C', A, B, C, A'], and adding D later gives [D', A, B,
         * C, D, A']. The copies are new records, so their pages are built afresh. A null or empty
         * list changes nothing.
         */
        void addList(List<Data> uris) {
            if (uris != null && uris.size() > 0) {
                for (Data url : uris) {
                    ImageData imageData = new ImageData();
                    imageData.imgageUri = url.getImgageUrl();
                    imageData.text = url.getText();
                    imageDataList.add(imageDataList.size() - 1, imageData);
                }
                ImageData imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(1).imgageUri;
                imageData.text = imageDataList.get(1).text;
                imageDataList.set(imageDataList.size() - 1, imageData);
                imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                imageData.text = imageDataList.get(imageDataList.size() - 2).text;
                imageDataList.set(0, imageData);
            }
        }

        /**
         * The pager is notified before moving to page 1 so it works with the new count.
         */
        void addListData(List<Data> uris) {
            addList(uris);
            notifyDataSetChanged();
            CarouseTextViewPage.this.setCurrentItem(1);
        }

        /**
         * Same padding steps as addList for a single item; null is ignored.
         */
        void addData(Data url) {
            if (url != null) {
                ImageData imageData = new ImageData();
                imageData.imgageUri = url.getImgageUrl();
                imageData.text = url.getText();
                imageDataList.add(imageDataList.size() - 1, imageData);
                imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(1).imgageUri;
                imageData.text = imageDataList.get(1).text;
                imageDataList.set(imageDataList.size() - 1, imageData);
                imageData = new ImageData();
                imageData.imgageUri = imageDataList.get(imageDataList.size() - 2).imgageUri;
                imageData.text = imageDataList.get(imageDataList.size() - 2).text;
                imageDataList.set(0, imageData);
                notifyDataSetChanged();
                CarouseTextViewPage.this.setCurrentItem(1);
            }
        }

        @Override
        public int getCount() {
            // Only the two placeholders means no items and so no pages; one item gives 3 pages
            // [A', A, A'].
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
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-instantiate every page on each notify,
            // which picks up the replaced wrap copies.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Reuses the view cached on this record; only records without one inflate a page and
            // load an image.
            View view = imageDataList.get(position).view;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.cell_txviewpager, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.page_image);
                TextView text = (TextView) view.findViewById(R.id.page_text);
                text.setText(imageDataList.get(position).text);
                String imgageUri = imageDataList.get(position).imgageUri;
                // Percent-encodes characters outside the listed set, such as spaces, while keeping
                // URL punctuation and existing % escapes as they are.
                imgageUri = Uri.encode(imgageUri, "@#&=*+-_.,:!?()/~'%;$");
                // Glide shows defoutpic when the load fails or the URI is null, crops to fill, and
                // caches both source and result on disk.
                Glide.with(getContext())
                        .load(imgageUri)
                        .apply(new RequestOptions()
                                .error(R.drawable.defoutpic)
                                .fallback(R.drawable.defoutpic)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        ).into(imageView);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports position - 1, the real index, so page 2 reports 1; nothing is
                        // sent without a listener.
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(position - 1);
                    }
                });
                imageDataList.get(position).view = view;
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }


}
