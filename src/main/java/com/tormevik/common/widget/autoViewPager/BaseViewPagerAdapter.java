package com.tormevik.common.widget.autoViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per item, each inflated from the given layout and filled by loadImage. The list is
 * kept by reference: change it and call notifySetChanged.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {
    private Context mContext;
    private int mLayoutId;
    private List<T> mData;
    private OnAutoViewPagerItemClickListener<T> mListener;

    public BaseViewPagerAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
    }

    public abstract void loadImage(View view, int position, T item);

    public void setListener(OnAutoViewPagerItemClickListener<T> listener) {
        mListener = listener;
    }

    /**
     * Rebuilds every page from the list.
     */
    public void notifySetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are not kept across a change, so new items are drawn on them
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, container, false);
        final T item = mData.get(position);
        loadImage(view, position, item);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnAutoViewPagerItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
