package com.tormevik.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * The form the server uses for its times, and the one sent back to it.
     */
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String date2Str(Calendar calendar, String format) {
        return date2Str(calendar.getTime(), format);
    }

    public static String date2Str(Date date) {
        return date2Str(date, DEFAULT_FORMAT);
    }

    /**
     * Parses str with format; null when it is null or does not match.
     */
    public static Date str2Date(String str, String format) {
        if (str == null) return null;
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Re-formats a time string from oldFormat to newFormat. A string that does not parse is
     * returned as it is (null as "").
     */
    public static String str2Str(String str, String oldFormat, String newFormat) {
        Date date = str2Date(str, oldFormat);
        if (date == null) return str == null ? "" : str;
        return date2Str(date, newFormat);
    }

    /**
     * Today's weekday in Chinese, e.g. "星期一".
     */
    public static String getDayOfWeek() {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
