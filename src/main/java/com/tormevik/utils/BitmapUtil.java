package com.tormevik.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    /**
     * Writes the bitmap to the given file path, as PNG when the path ends in ".png" and as JPEG
     * otherwise. JPEG has no transparency, so transparent pixels are put on white first. Returns
     * the path, or null when the bitmap is null or the write fails.
     */
    public static String saveBitmapToSDCard(Bitmap bitmap, String path) {
        if (bitmap == null) return null;
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (path.toLowerCase().endsWith(".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                Bitmap white = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(white);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                white.compress(Bitmap.CompressFormat.JPEG, 100, out);
                white.recycle();
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
