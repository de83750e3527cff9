package com.tormevik.sywy.employee.activities.home.more;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.WebPageHelper;

/**
 * The home page's label_home_item_htgl entry: the backend's own web site, signed in with the
 * user's token, on its start page.
 */
public class More1Activity extends Activity {
    @BindView(R.id.webview1)
    WebView webView;

    public static void show(Context context) {
        context.startActivity(new Intent(context, More1Activity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_more1;
    }

    @Override
    protected void initData() {
        super.initData();
        WebPageHelper.setUp(webView);
        webView.loadUrl(WebPageHelper.login(null));
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
