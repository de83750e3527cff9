package com.tormevik.common.widget.canlendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pages through months; page CURRENT_DAY_INDEX is this month, each page before or after it one
 * month earlier or later. Its OnPageChangeListener is the ViewPager one.
 */
public class MonthPager extends ViewPager {
    public static final int CURRENT_DAY_INDEX = 1000;
    private static final int MAX_ROWS = 6;

    private int mViewHeight;
    private int mRowCount = MAX_ROWS;

    public MonthPager(Context context) {
        super(context);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /**
     * The height in pixels of a month with six week rows.
     */
    public void setViewheight(int viewHeight) {
        mViewHeight = viewHeight;
        requestLayout();
    }

    /**
     * Sets how many week rows the shown month has; every row keeps a sixth of the view height, so
     * the pager grows or shrinks to fit the month.
     */
    public void setCellHeight(int rowCount) {
        mRowCount = rowCount;
        requestLayout();
    }

    /**
     * Moves offset months on: -1 to the month before, 1 to the month after.
     */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mViewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mViewHeight * mRowCount / MAX_ROWS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
