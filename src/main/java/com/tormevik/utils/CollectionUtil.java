package com.tormevik.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionUtil {

    /**
     * A modifiable list holding the array's elements in order.
     */
    public static List<String> toArrayList(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
