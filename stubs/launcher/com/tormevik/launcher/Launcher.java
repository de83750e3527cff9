/*
 * Drives the app under Robolectric from LunchActivity to the screen it reaches: if the permission
 * sheet is showing, it presses the sheet's submit button, grants every listed permission and
 * reports them all granted, since the zero-filled results array equals PERMISSION_GRANTED. It then
 * builds the next started Activity, or keeps LunchActivity when none was started, prints that
 * screen's visible texts and saves a PNG of its decor view.
 */
package com.tormevik.launcher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormevik.sywy.LunchActivity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.frgs.assist.PermissiomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the Android device that would host the app: under Robolectric it starts
 * LunchActivity, grants the permissions that the app asks for, and shows the screen reached (its
 * Activity, its texts and a PNG of it in target/screen.png). Run by stubs/launcher/run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    private static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void run() throws Exception {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PermissiomFragment sheet = (PermissiomFragment) lunch.getSupportFragmentManager()
                .findFragmentByTag(PermissiomFragment.class.getName());
        if (sheet != null) {
            sheet.getDialog().findViewById(R.id.btn_submit).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            ((Fragment) sheet).onRequestPermissionsResult(0x0100, PERMISSIONS, new int[PERMISSIONS.length]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = next == null ? lunch
                : (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("sywy.buildDir", "target") + "/screen.png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
