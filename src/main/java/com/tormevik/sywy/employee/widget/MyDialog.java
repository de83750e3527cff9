/*
 * A dialog with the given style that shows a layout centered at the given size, which defaults to
 * 160 by 120.
 */
package com.tormevik.sywy.employee.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyDialog extends Dialog {


    private static int default_width = 160; //默认宽度
    private static int default_height = 120;//默认高度

    public MyDialog(Context context, View layout, int style) {
        this(context, default_width, default_height, layout, style);
    }

    public MyDialog(Context context, int width, int height, View layout, int style) {

        super(context, style);

        setContentView(layout);

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;

        // The values go straight into the window's layout params, so they are pixel sizes.
        params.width = width;
        // A height of 0 leaves the window's own height in place.
        if (height!=0)
            params.height = height;

        window.setAttributes(params);
    }
}
