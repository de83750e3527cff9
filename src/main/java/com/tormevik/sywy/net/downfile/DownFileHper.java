package com.tormevik.sywy.net.downfile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.net.RemoteService;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads a file of the backend (an address relative to the base URL, or an absolute one) into
 * a local folder and reports on the UI thread.
 */
public class DownFileHper {
    private DownSucceed downSucceed;

    public interface DownSucceed {
        /**
         * outFile is where the file was to be written; it exists only when isSucceed is true.
         */
        void downSucceed(boolean isSucceed, File outFile);
    }

    /**
     * The context is not needed: the callback is posted to the main looper.
     */
    public DownFileHper(Context context, DownSucceed downSucceed) {
        this.downSucceed = downSucceed;
    }

    /**
     * Fetches url on a new thread and writes it to saveDir/fileName, making the folder if needed.
     */
    public void retrofitDownload(final String url, String saveDir, String fileName) {
        final File dir = new File(saveDir);
        final File outFile = new File(dir, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSucceed = false;
                try {
                    Response<ResponseBody> response = NetWork.getRetrofit().create(RemoteService.class)
                            .retrofitDownload(url).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        if (!dir.exists()) dir.mkdirs();
                        File part = new File(dir, outFile.getName() + ".part");
                        FileOutputStream out = new FileOutputStream(part);
                        try {
                            out.write(response.body().bytes());
                        } finally {
                            out.close();
                        }
                        isSucceed = part.renameTo(outFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean result = isSucceed;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        downSucceed.downSucceed(result, outFile);
                    }
                });
            }
        }).start();
    }
}
