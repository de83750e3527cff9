package com.tormevik.common.widget.canlendar.component;

public class CalendarAttr {

    /**
     * What one page of the calendar shows.
     */
    public enum CalendayType {
        MONTH
    }
}
