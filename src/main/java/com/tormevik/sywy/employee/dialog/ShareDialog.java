/*
 * Offers sharing of the app's download link through QQ and WeChat. show2 builds a bottom sheet
 * with QR codes for the Android and iOS download URLs, each with a logo overlaid. Its buttons
 * share the Android link to QQ, or send the Android QR image to WeChat, falling back to the link
 * as text. The WeChat share methods each build a request, stamp it with an id from
 * buildTransaction and send it through the app-wide API object from App.getiwxapi(). show1 shows
 * the same layout at full width with no click listeners set.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.common.QRImage.QRImageFactor;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.App;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.utils.WXUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;

public class ShareDialog {

    public void show1(Context context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        // 给Dialog设置View
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels; // 将Dialog的宽度设为屏幕的宽度
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Static, so callers need no instance; the context must be an Activity because the QQ button
     * casts it.
     */
    public  static void show2(final Context context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        View shareToQq = contentView.findViewById(R.id.share_to_qq);
        final ImageView qr_code_img = (ImageView) contentView.findViewById(R.id.qr_code);
        final ImageView qr_code_img_ios = (ImageView) contentView.findViewById(R.id.qr_code_ios);
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        int p = DensityUtil.dp2px(20);
        // Padding of 20dp at the sides and 10dp at the bottom keeps the full-width sheet off the
        // screen edges.
        bottomDialog.getWindow().getDecorView().setPadding(
                p, 0, p, DensityUtil.dp2px(10));
        // Each QR code is half of the screen width minus 100dp. For example, 1080 pixels at a
        // density where 100dp is 300 pixels gives 780, so each code is 390 by 390.
        int qrSize = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(100);
        Bitmap qr_bitMap = QRImageFactor.createQRImage(Account.getApk_url(), qrSize / 2, qrSize / 2);
        Bitmap gemdale_logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.gemdale_logo);
        qr_bitMap = QRImageFactor.addLogo(qr_bitMap, gemdale_logo);
        // A null result from logo compositing leaves the image view unchanged.
        if (qr_bitMap != null) {
            qr_code_img.setImageBitmap(qr_bitMap);
        }
        Bitmap  qr_bitMap_ios = QRImageFactor.createQRImage(Account.getApk_IOS_url(), qrSize / 2, qrSize / 2);
        qr_bitMap_ios = QRImageFactor.addLogo(qr_bitMap_ios, gemdale_logo);
        if (qr_bitMap_ios != null) {
            qr_code_img_ios.setImageBitmap(qr_bitMap_ios);
        }
        shareToQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToQQ(context);
                bottomDialog.dismiss();
            }
        });
        //分享二维码
        final Bitmap finalQr_bitMap = qr_bitMap;
        contentView.findViewById(R.id.share_to_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalQr_bitMap != null) {
                    shareImg(finalQr_bitMap.copy(finalQr_bitMap.getConfig(), false));
                } else {
                    // Without a QR bitmap, the Android download link is sent as plain text
                    // instead.
                    shareText();
                }
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    /**
     * Sends a QQ share whose target is the Android download URL; the context is cast to Activity,
     * and no result listener is passed.
     */
    public static void shareToQQ(Context context) {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "示例物业");
        params.putString("summary", "示例物业应用");
        params.putString("targetUrl", Account.getApk_url());
        params.putString("imageUrl", "https://ss0.baidu.com/6ONWsjip0QIZ8tyhnq/it/u=757552068,576930928&fm=58&bpow=1500&bpoh=1500");
        params.putString("appName", "示例物业");
        mTencent.shareToQQ((Activity) context, params, null);
    }

    /**
     * Builds a webpage share with a 150 by 150 thumbnail scaled from the logo; the full-size logo
     * is recycled once the thumbnail exists.
     */
    void shareURLToWX() {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = "http://www.property.example/AboutUs/";
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = "示例物业";
        wxMediaMessage.description = "2018 最佳物业公司";
        Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.gemdale_logo);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        wxMediaMessage.thumbData = WXUtil.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面  WXSceneTimeline 发送到朋友圈  WXSceneFavorite 收藏
        App.getiwxapi().sendReq(req);
    }

    public static void shareTextToWX() {
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = "http://www.property.example/AboutUs/";
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        wxMediaMessage.description = "示例物业";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面  WXSceneTimeline 发送到朋友圈  WXSceneFavorite 收藏
        App.getiwxapi().sendReq(req);
    }

    public static void shareText() {
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = Account.getApk_url();
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        wxMediaMessage.description = "示例物业APP";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面  WXSceneTimeline 发送到朋友圈  WXSceneFavorite 收藏
        App.getiwxapi().sendReq(req);
    }

    /**
     * Recycles the bitmap it is given once the image object and an 80 by 80 thumbnail have been
     * built from it, so callers must pass a bitmap they no longer need.
     */
    public static void shareImg(Bitmap bitmap) {
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        final Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
        bitmap.recycle();
        wxMediaMessage.thumbData = Bitmap2Bytes(thumb);
        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
        req1.transaction = buildTransaction("text");
        req1.message = wxMediaMessage;
        req1.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面  WXSceneTimeline 发送到朋友圈  WXSceneFavorite 收藏
        App.getiwxapi().sendReq(req1);
    }

    /**
     * Appends the current time in milliseconds to the type, e.g. "img" at time 1000 gives
     * "img1000"; a null type gives just the digits.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect; the whole encoded image is
     * returned as one byte array.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
