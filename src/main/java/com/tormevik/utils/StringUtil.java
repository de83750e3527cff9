package com.tormevik.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern PHONE = Pattern.compile("(1[3-9]\\d{9})|(0\\d{2,3}-?\\d{7,8})|(\\d{3,4}-\\d{3,4}-\\d{4})");

    /**
     * The parts of a '#'-joined list (picture names from the server), empty parts left out; null
     * for a null or empty string.
     */
    public static List<String> splitStringSharp(String str) {
        return split(str, "#");
    }

    /**
     * A '#'-joined list of items as text, one item per line; "" for null or empty.
     */
    public static CharSequence splitString(String str) {
        List<String> items = split(str, "#");
        return items == null ? "" : TextUtils.join("\n", items);
    }

    /**
     * The parts of a ','-joined list (the history bill numbers and ids), empty parts left out;
     * null for a null or empty string.
     */
    public static List<String> splitString2(String str) {
        return split(str, ",");
    }

    /**
     * The text with each phone number in it made a link that opens the dialer with that number.
     */
    public static CharSequence callPhoneInString(final Context context, String str) {
        if (str == null) return "";
        SpannableString spannable = new SpannableString(str);
        Matcher matcher = PHONE.matcher(str);
        while (matcher.find()) {
            final String number = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.9" < "1.10"; a missing part counts
     * as 0 and a part that isn't a number is compared as text.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].trim() : "0";
            String y = i < b.length ? b[i].trim() : "0";
            int c;
            try {
                c = Integer.valueOf(x).compareTo(Integer.valueOf(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static List<String> split(String str, String separator) {
        if (TextUtils.isEmpty(str)) return null;
        List<String> list = new ArrayList<>();
        for (String s : str.split(separator)) {
            if (!TextUtils.isEmpty(s.trim())) list.add(s.trim());
        }
        return list;
    }
}
