// Stand-in for the QR image helper com.google.zxing.common.QRImage (not part of zxing core): it draws
// QR codes with zxing core's QRCodeWriter and puts a logo in their middle.
package com.google.zxing.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRImage {

    public static class QRImageFactor {

        /**
         * Returns a width x height QR code of content, black on white, or null when there is nothing
         * to encode or it cannot be encoded.
         */
        public static Bitmap createQRImage(String content, int width, int height) {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // High correction keeps the code readable under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
            // The matrix is never smaller than the code itself, so it may exceed the size asked for.
            width = matrix.getWidth();
            height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }

        /**
         * Returns a copy of src with logo scaled to a fifth of its width drawn in the centre. A null
         * src gives null, a null logo gives src unchanged.
         */
        public static Bitmap addLogo(Bitmap src, Bitmap logo) {
            if (src == null || logo == null) {
                return src;
            }
            int width = src.getWidth();
            int height = src.getHeight();
            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();
            float scale = width / 5f / logoWidth;
            int w = (int) (logoWidth * scale);
            int h = (int) (logoHeight * scale);
            int left = (width - w) / 2;
            int top = (height - h) / 2;

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
            return bitmap;
        }
    }
}
