/*
 * Draws and hit-tests a month grid built from mSeedDate. dateAt maps a cell index to a day by
 * offsetting from the month's first day by that day's weekday column. onDraw asks the day renderer
 * to draw each cell with its state and mark, and a tap maps back to a cell. The selected day and
 * the mark data live in the adapter that all pages share, so a selection made here redraws every
 * page through setSelectedDate. A tap on a greyed day is reported to the listener as a move to
 * another month, not as a selection.
 */
package com.tormevik.common.widget.canlendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tormevik.common.widget.canlendar.component.CalendarViewAdapter;
import com.tormevik.common.widget.canlendar.interf.IDayRenderer;
import com.tormevik.common.widget.canlendar.interf.OnSelectDateListener;
import com.tormevik.common.widget.canlendar.model.CalendarDate;

/**
 * One month page: a grid of seven columns, Sunday first, with as many rows as the month has
 * weeks. The days of the neighbouring months that fill the first and last row are greyed.
 */
public class Calendar extends View {
    private static final int COLUMNS = 7;
    private final CalendarViewAdapter mAdapter;
    private final OnSelectDateListener mListener;
    private final IDayRenderer mDayRenderer;
    private final int mTouchSlop;
    /**
     * The seed is always the first day of a month, which is what dateAt and getWeekCount count
     * from.
     */
    private CalendarDate mSeedDate = new CalendarDate().monthOffset(0);
    private float mDownX, mDownY;

    public Calendar(Context context, CalendarViewAdapter adapter, OnSelectDateListener listener, IDayRenderer dayRenderer) {
        super(context);
        mAdapter = adapter;
        mListener = listener;
        mDayRenderer = dayRenderer;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the month of seedDate, the first day of that month.
     */
    public void showMonth(CalendarDate seedDate) {
        mSeedDate = seedDate;
        invalidate();
    }

    public CalendarDate getSeedDate() {
        return mSeedDate;
    }

    // The day in cell index of the grid
    private CalendarDate dateAt(int index) {
        // If the month starts on a Wednesday (column 3), cell 0 is offset -3, the Sunday before,
        // and cell 3 is the 1st.
        return mSeedDate.dayOffset(index - mSeedDate.getFirstDayOfWeek());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There are 4 to 6 rows, and the cell height divides the whole view height by that number.
        int rows = mSeedDate.getWeekCount();
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) rows;
        CalendarDate today = new CalendarDate();
        for (int i = 0; i < rows * COLUMNS; i++) {
            CalendarDate date = dateAt(i);
            // The checks run in order. A day of another month never shows as selected or today,
            // and a selected day wins over today when they are the same day.
            int state = IDayRenderer.CURRENT_MONTH;
            if (date.getMonth() != mSeedDate.getMonth()) {
                state = IDayRenderer.OTHER_MONTH;
            } else if (date.equals(mAdapter.getSelectedDate())) {
                state = IDayRenderer.SELECTED;
            } else if (date.equals(today)) {
                state = IDayRenderer.TODAY;
            }
            canvas.save();
            // Cells run row by row: index 9 is column 2 of row 1.
            canvas.translate(i % COLUMNS * cellWidth, i / COLUMNS * cellHeight);
            // The cell size is cut to whole pixels for the renderer, while placement uses the
            // exact float offsets.
            mDayRenderer.drawDay(canvas, date, state, mAdapter.getMark(date), (int) cellWidth, (int) cellHeight);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only if the finger moved less than the touch slop on both axes, so a swipe
        // that the pager turns into a page change selects nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
            int rows = mSeedDate.getWeekCount();
            // min keeps a touch on the very right or bottom edge inside the grid: with a width of
            // 700, x = 700 gives 7*700/700 = 7, which becomes column 6.
            int column = Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth()));
            int row = Math.min(rows - 1, (int) (event.getY() * rows / getHeight()));
            CalendarDate date = dateAt(row * COLUMNS + column);
            if (date.getMonth() != mSeedDate.getMonth()) {
                // The first row holds the month before, the last row the month after
                mListener.onSelectOtherMonth(row == 0 ? -1 : 1);
            } else {
                // The adapter is updated before the listener is called, so the listener sees the
                // new selection and every page has been invalidated.
                mAdapter.setSelectedDate(date);
                mListener.onSelectDate(date);
            }
        }
        // Returning true for ACTION_DOWN is what lets the matching ACTION_UP arrive here.
        return true;
    }
}
