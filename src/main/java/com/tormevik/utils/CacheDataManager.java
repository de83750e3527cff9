package com.tormevik.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheDataManager {

    /**
     * Deletes the contents of the app's internal cache folder and, when external storage is
     * mounted, of its external cache folder. The folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }
}
