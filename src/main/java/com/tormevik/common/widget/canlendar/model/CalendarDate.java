package com.tormevik.common.widget.canlendar.model;

import java.util.Calendar;

/**
 * A day; month runs from 1 to 12.
 */
public class CalendarDate {
    private int year;
    private int month;
    private int day;

    /**
     * Today.
     */
    public CalendarDate() {
        this(Calendar.getInstance());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private CalendarDate(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The first day of the month offset months from this one.
     */
    public CalendarDate monthOffset(int offset) {
        Calendar calendar = toCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return new CalendarDate(calendar);
    }

    public CalendarDate dayOffset(int offset) {
        Calendar calendar = toCalendar();
        calendar.add(Calendar.DATE, offset);
        return new CalendarDate(calendar);
    }

    /**
     * Column of the month's first day in a week that starts on Sunday: 0 for Sunday.
     */
    public int getFirstDayOfWeek() {
        return monthOffset(0).toCalendar().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /**
     * The number of week rows that the month needs, 4 to 6.
     */
    public int getWeekCount() {
        return (getFirstDayOfWeek() + toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    public String getStringDate() {
        return year + "年" + month + "月" + day + "日";
    }

    /**
     * "2017-8-9", the form of the mark data keys.
     */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
