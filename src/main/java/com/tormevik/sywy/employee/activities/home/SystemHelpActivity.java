/*
 * Sets the title and prepares the WebView, then asks SystemUseHelp where the help page is while a
 * dialog is up. On success, it loads the first result's url, passed through NetWork.url, or shows
 * a toast when that url is empty. The dialog is dismissed on both the success and error paths.
 */
package com.tormevik.sywy.employee.activities.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.WebPageHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.net.NetWork;

import java.util.List;

/**
 * 使用帮助: asks the backend where the help page is (the url of SystemUseHelp's result) and shows
 * that page.
 */
public class SystemHelpActivity extends Activity {
    @BindView(R.id.webview1)
    WebView webView;
    @BindView(R.id.title)
    TextView title;

    public static void show(Context context) {
        context.startActivity(new Intent(context, SystemHelpActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_help;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        title.setText("使用帮助");
        WebPageHelper.setUp(webView);
    }

    @Override
    protected void initData() {
        super.initData();
        // Empty message; both callbacks dismiss it before doing anything else.
        showNotDialog("");
        NetMannager.SystemUseHelp(new DataSource.Callback<RspResultInfo>() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<RspResultInfo> list) {
                dismissDialog();
                // Only the first result is read; any further entries are ignored.
                String url = list.get(0).getUrl();
                // TextUtils.isEmpty covers both null and "", and either gives the toast with
                // nothing loaded.
                if (TextUtils.isEmpty(url)) {
                    MyApplication.showToast("暂无使用帮助");
                } else {
                    webView.loadUrl(NetWork.url(url));
                }
            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
