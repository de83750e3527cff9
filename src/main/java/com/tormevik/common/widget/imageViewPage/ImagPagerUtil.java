/*
 * Shows a list of pictures as swipeable full-screen pages in a dialog, with a "current / total"
 * label, an optional caption and a loading indicator. The constructors store the list, call the
 * setOptions hook, then init, which inflates the layout, builds one zoomable view per picture and
 * attaches the pager adapter. The adapter starts a Glide load whenever a page is created. A shared
 * set of still-loading views decides whether the progress bar shows for the page currently
 * selected.
 */
package com.tormevik.common.widget.imageViewPage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tormevik.common.R;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.utils.UiTool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImagPagerUtil {

    private int screenWidth;

    private List<String> mPicList;
    private Activity mActivity;
    private Dialog dialog;
    private int showItem;
    private TextView tv_img_current_index;
    private TextView tv_img_count;
    private LinearLayout mLL_progress;
    private TextView tv_loadingmsg;
    private TextView tv_content;

    private LazyViewPager mViewPager;
    private List<ImageView> mPageViews;
    /**
     * Holds the views whose Glide request has not finished yet. showPic adds a view here, and both
     * listener callbacks remove it again.
     */
    private final Set<ImageView> mLoadingViews = new HashSet<>();

    private String imgpackage;
    /**
     * Zero means the list entries are loaded as given. Any other value means each entry is a file
     * name that gets joined to a server path built from imgpackage.
     */
    private int type = 0;

    /**
     * The fields must be set before init, because init reads the list size and showItem to fill
     * the labels. setCurrentItem can only run after init has created the pager. For example, a
     * curShowItem of 2 labels the page "3".
     */
    public ImagPagerUtil(Activity activity, List<String> picList, int curShowItem, int type, String imgpackage) {
        mPicList = picList;
        mActivity = activity;
        showItem = curShowItem;
        this.type = type;
        this.imgpackage = imgpackage;
        setOptions();
        init();
        mViewPager.setCurrentItem(curShowItem);
    }

    /**
     * @param picArray 支持带有http://头的网址
     */
    public ImagPagerUtil(Activity activity, String[] picArray) {

        // This constructor leaves showItem and type at zero. The pager therefore opens on the
        // first picture and loads each array entry directly.
        mPicList = new ArrayList<>();
        for (int i = 0; i < picArray.length; i++) {
            mPicList.add(picArray[i]);
        }

        mActivity = activity;
        setOptions();
        init();
    }


    /**
     * A null or empty caption leaves the text from the layout unchanged.
     */
    public void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
    }

    public void show() {
        dialog.show();
    }

    private void init() {
        dialog = new Dialog(mActivity, R.style.fullDialog);
        RelativeLayout content = (RelativeLayout) View.inflate(mActivity, R.layout.view_dialogpager_img, null);
        mViewPager = ImagPagerUtil.getView(content, R.id.view_pager);
        mLL_progress = ImagPagerUtil.getView(content, R.id.vdi_ll_progress);
        tv_loadingmsg = ImagPagerUtil.getView(content, R.id.tv_loadingmsg);
        tv_img_current_index = ImagPagerUtil.getView(content, R.id.tv_img_current_index);
        tv_img_count = ImagPagerUtil.getView(content, R.id.tv_img_count);
        tv_content = ImagPagerUtil.getView(content, R.id.tv_content);
        dialog.setContentView(content);
        // The index label is 1-based, while pager positions start at 0.
        tv_img_count.setText("" + mPicList.size());
        tv_img_current_index.setText("" + (showItem + 1));
        int bannerPicNum = mPicList.size();
        ArrayList<ImageView> viewPagerList = new ArrayList<ImageView>();
        screenWidth = UiTool.getScreenWidth(mActivity);
        // one separate view per page, a view can only have one parent
        for (int i = 0; i < bannerPicNum; i++) {
            ZoomImageView imageView = new ZoomImageView(mActivity);
            imageView.measure(0, 0);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(screenWidth, UiTool.getScreenHeight(mActivity));
            imageView.setLayoutParams(params);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            viewPagerList.add(imageView);
        }
        initViewPager(viewPagerList);
    }

    private void initViewPager(ArrayList<ImageView> viewPagerList) {
        // The listener keeps the index label and the progress bar in step with the page the user
        // swipes to.
        mViewPager.setOnPageChangeListener(new LazyViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_img_current_index.setText("" + (position + 1));
                updateProgress();
            }
        });
        // The adapter and updateProgress share this same list, so a pager position maps straight
        // to its view.
        mPageViews = viewPagerList;
        MyImagPagerAdapter mAdapter = new MyImagPagerAdapter(viewPagerList);
        mViewPager.setAdapter(mAdapter);
    }

    private void updateProgress() {
        // The progress bar stays visible only while the selected page's own image is still
        // loading. A slower neighbour page does not keep it on.
        ImageView current = mPageViews.get(mViewPager.getCurrentItem());
        mLL_progress.setVisibility(mLoadingViews.contains(current) ? View.VISIBLE : View.GONE);
    }

    private void showPic(final ImageView v, String imgUrl) {
        // Clearing the old bitmap first stops a recreated page from showing a stale picture while
        // the new load runs.
        v.setImageBitmap(null);
        mLoadingViews.add(v);
        updateProgress();
        Glide.with(mActivity)
                .load(imgUrl)
                .apply(new RequestOptions().error(R.drawable.error))
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        MyApplication.showToast("图片加载失败");
                        mLoadingViews.remove(v);
                        updateProgress();
                        // Returning false lets Glide go on and apply the error drawable to the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mLoadingViews.remove(v);
                        updateProgress();
                        // Returning false lets Glide put the drawable into the view itself.
                        return false;
                    }
                }).into(v);
        dialog.show();
    }


    class MyImagPagerAdapter extends PagerAdapter {

        ArrayList<ImageView> mList;

        public MyImagPagerAdapter(ArrayList<ImageView> list) {
            this.mList = list;
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero pages.
            if (mList != null && mList.size() > 0)
                return mList.size();
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, because instantiateItem returns the view as the
            // page object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = mList.get(position);
            if (type == 0) {
                showPic(imageView, mPicList.get(position));
            } else {
                // A trailing "Img" is cut off and written back to the field, so later pages see
                // the shortened name. For example, "newsImg" with entry "a.jpg" yields the base
                // path followed by "news/images/a.jpg".
                if (imgpackage.endsWith("Img")) {
                    imgpackage = imgpackage.substring(0, imgpackage.length() - 3);
                }
                String url = NetWork.url("http://203.0.113.10:8089/UploadFile/") + imgpackage + "/images/" + mPicList.get(position);
                showPic(imageView, url);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is detached here. It stays in mList, so instantiateItem can reuse it
            // and reload its picture.
            container.removeView(mList.get(position));
        }
    }

    /**
     * This is an empty hook that both constructors call before init, and a subclass can override
     * it.
     */
    protected void setOptions() {

    }

    /**
     * The caller's assignment target decides E, so call sites such as init need no cast.
     */
    public static final <E extends View> E getView(View view, int viewId) {
        try {
            return (E) view.findViewById(viewId);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }
}
