/*
 * Shrinks a stored image in two decodes: the first reads only its size, and the second decodes at
 * a sample size chosen from that size, so the full-size bitmap is never held in memory.
 */
package com.tormevik.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoHelp {
    private static final int MAX_SIDE = 1280;

    /**
     * Writes a smaller JPEG copy of the image at srcPath to dstPath: halved until its longer side
     * is at most 1280 pixels, at quality 80. Returns the new file.
     */
    public static File compressImage(String srcPath, String dstPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight and returns no
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Example: for 4000x3000 the longer side gives 4000, 2000 and 1000 for samples 1, 2 and 4,
        // so the sample is 4 and the copy is 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) throw new IOException("cannot decode " + srcPath);
        File dst = new File(dstPath);
        if (dst.getParentFile() != null && !dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(dst);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } finally {
            out.close();
            bitmap.recycle();
        }
        return dst;
    }
}
