package com.tormevik.common.widget.canlendar.interf;

import android.graphics.Canvas;

import com.tormevik.common.widget.canlendar.model.CalendarDate;

/**
 * Draws the day cells of the calendar pages.
 */
public interface IDayRenderer {
    int OTHER_MONTH = 0;
    int CURRENT_MONTH = 1;
    int TODAY = 2;
    int SELECTED = 3;

    /**
     * Draws one cell of width x height at the canvas origin. state is one of the constants above;
     * mark is the day's value in the mark data, or null.
     */
    void drawDay(Canvas canvas, CalendarDate date, int state, String mark, int width, int height);
}
