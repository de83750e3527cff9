package com.tormevik.sywy.net.downfile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.tormevik.common.app.MyApplication;
import com.tormevik.utils.OpenFileUtils;

import java.io.File;

/**
 * Downloads the app's new APK into /Gemdale/down on external storage and opens the installer.
 */
public class DownApkHper {

    /**
     * isToUpdata marks a forced update: the progress dialog then cannot be dismissed, so the app
     * cannot be used until the download ends. Otherwise the dialog can be put away and the
     * installer still opens when the file arrives.
     */
    public static void retrofitDownload(final Context context, String url, boolean isToUpdata) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("正在下载新版本...");
        dialog.setCancelable(!isToUpdata);
        dialog.show();
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/down";
        new DownFileHper(context, new DownFileHper.DownSucceed() {
            @Override
            public void downSucceed(boolean isSucceed, File outFile) {
                if (dialog.isShowing()) dialog.dismiss();
                if (!isSucceed) {
                    MyApplication.showToast("下载失败");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(OpenFileUtils.getUri(context, outFile), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        }).retrofitDownload(url, saveDir, "sywy.apk");
    }
}
