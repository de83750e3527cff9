/*
 * Renders a string as a square QR bitmap with a logo overlaid and shows it in a dialog that closes
 * when the user touches outside it.
 */
package com.tormevik.sywy.employee.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.common.QRImage.QRImageFactor;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.utils.UiTool;

public class QRCodeDialog {

    public static void show(Context context, String contentString) {
        View view = LayoutInflater.from(context).inflate(R.layout.la_qrcode, null);
        ImageView ig_qrcode = view.findViewById(R.id.ig_qrcode);
        // The side length is 60% of the screen width and is used for both the dialog and the
        // square bitmap. For example, a 1080 px wide screen gives 648.
        int width = (int) (UiTool.getScreenWidth(context) * 0.6);
        MyDialog myDialog = new MyDialog(context, width, 0, view, R.style.dialog);
        myDialog.setCanceledOnTouchOutside(true);
        Bitmap bitmap = QRImageFactor.addLogo(
                QRImageFactor.createQRImage(contentString, width, width),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.gemdale_logo));
        // If the encoding or the logo merge returns null, the dialog still opens with an empty
        // image.
        if (bitmap != null)
            ig_qrcode.setImageBitmap(bitmap);
        myDialog.show();
    }
}
