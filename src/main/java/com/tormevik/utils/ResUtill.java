package com.tormevik.utils;

import java.lang.reflect.Field;

public class ResUtill {

    /**
     * The value of the static int field called name in the R inner class c (e.g. R.mipmap.class),
     * or 0, which no resource has, when there is no such field.
     */
    public static int getResId(String name, Class<?> c) {
        if (name == null) return 0;
        try {
            Field field = c.getField(name);
            return field.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
