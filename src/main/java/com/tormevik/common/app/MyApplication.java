package com.tormevik.common.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * The process-wide Application. It keeps itself in a static field so code without a Context
 * (managers, presenters, adapters) can reach it, and shows toasts from any thread.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Null until the Application's onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Callers reach this from network and database threads too, so the toast is always posted to
     * the main thread.
     */
    public static void showToast(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(@StringRes int msgId) {
        showToast(instance.getString(msgId));
    }
}
