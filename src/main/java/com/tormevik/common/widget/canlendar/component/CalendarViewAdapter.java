package com.tormevik.common.widget.canlendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tormevik.common.widget.canlendar.interf.IDayRenderer;
import com.tormevik.common.widget.canlendar.interf.OnSelectDateListener;
import com.tormevik.common.widget.canlendar.model.CalendarDate;
import com.tormevik.common.widget.canlendar.view.Calendar;
import com.tormevik.common.widget.canlendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Month pages for a MonthPager. Three Calendar views take turns: position p shows the month
 * p - CURRENT_DAY_INDEX months from this one on the view p % 3. It also keeps the selected day
 * (today at first) and the mark data of all pages.
 */
public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> mCalendars = new ArrayList<>();
    private final CalendarDate mThisMonth = new CalendarDate().monthOffset(0);
    private CalendarDate mSelectedDate = new CalendarDate();
    private HashMap<String, String> mMarkData = new HashMap<>();

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.CalendayType calendayType, IDayRenderer dayRenderer) {
        for (int i = 0; i < 3; i++) {
            mCalendars.add(new Calendar(context, this, onSelectDateListener, dayRenderer));
        }
    }

    /**
     * Keys are days as "2017-8-9"; the values are handed to the day renderer.
     */
    public void setMarkData(HashMap<String, String> markData) {
        mMarkData = markData;
        invalidatePages();
    }

    public String getMark(CalendarDate date) {
        return mMarkData.get(date.toString());
    }

    public CalendarDate getSelectedDate() {
        return mSelectedDate;
    }

    public void setSelectedDate(CalendarDate date) {
        mSelectedDate = date;
        invalidatePages();
    }

    public ArrayList<Calendar> getPagers() {
        return mCalendars;
    }

    private void invalidatePages() {
        for (Calendar calendar : mCalendars) {
            calendar.invalidate();
        }
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = mCalendars.get(position % mCalendars.size());
        calendar.showMonth(mThisMonth.monthOffset(position - MonthPager.CURRENT_DAY_INDEX));
        calendar.setTag(position);
        if (calendar.getParent() != null) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The view may already have been taken over by a newer position
        if (Integer.valueOf(position).equals(view.getTag())) {
            container.removeView(view);
        }
    }
}
