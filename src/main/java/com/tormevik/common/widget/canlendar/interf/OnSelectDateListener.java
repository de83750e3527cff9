package com.tormevik.common.widget.canlendar.interf;

import com.tormevik.common.widget.canlendar.model.CalendarDate;

public interface OnSelectDateListener {
    // A day of the shown month was tapped
    void onSelectDate(CalendarDate date);

    // A greyed day of a neighbouring month was tapped: -1 the month before, 1 the month after
    void onSelectOtherMonth(int offset);
}
