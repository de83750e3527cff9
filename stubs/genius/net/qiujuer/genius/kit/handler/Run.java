package net.qiujuer.genius.kit.handler;

import android.os.Handler;
import android.os.Looper;

import net.qiujuer.genius.kit.handler.runable.Action;

import java.util.concurrent.CountDownLatch;

/**
 * Stands in for Genius kit-handler's Run, written from the app's calls: runs an Action on the
 * main (UI) thread, either posted (onUiAsync) or waited for (onUiSync).
 */
public final class Run {
    private Run() {
    }

    /** Posts the action to the main looper and returns at once. */
    public static void onUiAsync(final Action action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                action.call();
            }
        });
    }

    /** Runs the action on the main thread and returns when it has run; on the main thread it runs directly. */
    public static void onUiSync(final Action action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.call();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    action.call();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
