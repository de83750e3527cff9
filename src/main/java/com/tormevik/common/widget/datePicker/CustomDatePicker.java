/*
 * The constructor parses start and end, fills the day wheel with one "yyyy-MM-dd" label for each
 * calendar day of the range, and builds the wheels and two buttons in code. show points the wheels
 * at a given time and opens the dialog. getResult turns the wheel values back into a time: it adds
 * the day index to a copy of the start, then sets the hour and minute. showTime, set by
 * showSpecificTime, decides whether the time is part of the result. OK leaves the dialog open; it
 * closes only through dismiss, from Cancel or from the handler.
 */
package com.tormevik.common.widget.datePicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog with wheels for the day (from the start day to the end day) and, when
 * showSpecificTime is on, the hour and minute. OK gives the handler the pick as "yyyy-MM-dd HH:mm"
 * (or "yyyy-MM-dd" without the time wheels), held within start and end; the handler decides when
 * the dialog closes.
 */
public class CustomDatePicker {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Milliseconds in a 24-hour day, used to turn a difference between midnights into a day count.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final ResultHandler handler;
    private final Calendar startTime;
    private final Calendar endTime;
    private final Dialog dialog;
    private final NumberPicker dayPicker, hourPicker, minutePicker;
    /**
     * On by default, so the result carries the time unless showSpecificTime(false) is called.
     */
    private boolean showTime = true;

    public interface ResultHandler {
        void handle(String time, CustomDatePicker datePicker);
    }

    /**
     * start and end are "yyyy-MM-dd HH:mm".
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        // Both strings must parse, or IllegalArgumentException is thrown. The end must not fall on
        // a day before the start's day, since the day wheel needs at least one entry.
        startTime = parse(startDate);
        endTime = parse(endDate);

        // One entry per day of the range
        int dayCount = daysBetween(startTime, endTime) + 1;
        String[] days = new String[dayCount];
        // The loop moves a copy, so startTime still holds the start for getResult.
        Calendar day = (Calendar) startTime.clone();
        // The locale is fixed so the labels keep the same digits and form on any device.
        SimpleDateFormat dayFormat = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        for (int i = 0; i < dayCount; i++) {
            days[i] = dayFormat.format(day.getTime());
            day.add(Calendar.DATE, 1);
        }
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(dayCount - 1);
        // The wheel's values are indexes from 0; the labels only change what is shown. Index i is
        // the start day plus i days.
        dayPicker.setDisplayedValues(days);
        hourPicker = numberPicker(context, 23);
        minutePicker = numberPicker(context, 59);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(dayPicker);
        wheels.addView(hourPicker);
        wheels.addView(minutePicker);

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the handler.
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler gets this picker so it can check the result and call dismiss when it
                // accepts it.
                handler.handle(getResult(), CustomDatePicker.this);
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    private static NumberPicker numberPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Pads to two digits: 5 is shown as "05".
                return String.format(Locale.CHINA, "%02d", value);
            }
        });
        return picker;
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            // The checked ParseException is wrapped in an unchecked exception whose message is the
            // string that failed.
            throw new IllegalArgumentException(time, e);
        }
        return calendar;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        // Both copies are set to midnight, so the count is of calendar days, not 24-hour spans:
        // 23:00 to 01:00 the next day counts as 1, not 0.
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounded, since a day with a clock change is not 24 hours long
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (double) DAY);
    }

    private String getResult() {
        // Because it starts from a copy of the start, the day index counts from the start's day.
        Calendar result = (Calendar) startTime.clone();
        result.add(Calendar.DATE, dayPicker.getValue());
        // The date-only result skips the clamp; every day on the wheel already lies in the range.
        if (!showTime) {
            return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(result.getTime());
        }
        result.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        result.set(Calendar.MINUTE, minutePicker.getValue());
        Date time = result.getTime();
        // Only the first and last day can go out of range. With a start at 10:30, picking 08:15 on
        // day 0 gives 10:30 on that day; on the last day, a time past the end gives the end.
        if (time.before(startTime.getTime())) {
            time = startTime.getTime();
        } else if (time.after(endTime.getTime())) {
            time = endTime.getTime();
        }
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(time);
    }

    public void showSpecificTime(boolean show) {
        showTime = show;
        // GONE lets the day wheel fill the row alone; getResult then ignores the hour and minute
        // values.
        hourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets the wheels run on from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        // The same setting goes to all three wheels, including the hidden ones.
        dayPicker.setWrapSelectorWheel(isLoop);
        hourPicker.setWrapSelectorWheel(isLoop);
        minutePicker.setWrapSelectorWheel(isLoop);
    }

    /**
     * Opens the dialog with the wheels on time ("yyyy-MM-dd HH:mm").
     */
    public void show(String time) {
        // A malformed time throws here, before the dialog opens.
        Calendar selected = parse(time);
        // A time before the start or after the end lands on the first or last day, because the
        // index is clamped to the wheel's range.
        int index = daysBetween(startTime, selected);
        dayPicker.setValue(Math.max(0, Math.min(index, dayPicker.getMaxValue())));
        // The hour and minute come from the given time even when the time wheels are hidden.
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(selected.get(Calendar.MINUTE));
        // The dialog and its wheels are reused, so each call to show places the wheels again.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
