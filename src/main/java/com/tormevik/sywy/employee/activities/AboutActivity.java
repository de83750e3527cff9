/*
 * Shows the installed app's version name, read from the package manager, on a screen with a back
 * button.
 */
package com.tormevik.sywy.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;

public class AboutActivity extends Activity {
    @BindView(R.id.version)
    TextView tx_version;

    /**
     * Starts the screen from any Context with no extras.
     */
    public static void show(Context context) {

        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_about;
    }

    @OnClick(R.id.back)
    void onBack() {
        // The back button does the same as the system back action.
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // If the package lookup fails, the stack trace is printed and the version text stays as
        // the layout defines it.
        try {
            tx_version.setText("V " + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // A null versionName would show as "V null" through string concatenation.
        String version = packInfo.versionName;
        return version;
    }

    @Override
    protected int initRansulcent() {
        // FLAG_TRANSLUCENT_STATUS needs API 19 or later, so older devices skip it; -100 is
        // returned to the base class either way.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return -100;
    }

}
