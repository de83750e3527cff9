/*
 * Shows the engineering project web pages inside the app. show passes the project number and
 * access token as extras. initData reads them back, URL-encodes each and appends them as query
 * parameters to the address WebPageHelper.login() returns. It then builds a WebView in code, fills
 * the container with it and loads that address.
 */
package com.tormevik.sywy.employee.activities.home.project;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.WebPageHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 工程项目: the engineering project pages of the backend's web site for the project number and
 * access token that login gave this user, in a WebView placed in the container.
 */
public class ProjectMannagerActivity extends Activity {
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    private WebView webView;

    /**
     * The two strings travel under the keys that initData reads back; a null argument arrives as a
     * missing extra, which encode turns into an empty value.
     */
    public static void show(Context context, String iempprojectno, String iempaccesstoken) {
        Intent intent = new Intent(context, ProjectMannagerActivity.class);
        intent.putExtra("iempprojectno", iempprojectno);
        intent.putExtra("iempaccesstoken", iempaccesstoken);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_project_mannager;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each value is encoded so that characters such as & or = in a token cannot split or add
        // query parameters.
        String url = WebPageHelper.login()
                + "&projectno=" + encode(getIntent().getStringExtra("iempprojectno"))
                + "&accesstoken=" + encode(getIntent().getStringExtra("iempaccesstoken"));
        webView = new WebView(this);
        mLinearLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // setUp runs before loadUrl so that its settings already hold for the first page load.
        WebPageHelper.setUp(webView);
        webView.loadUrl(url);
    }

    /**
     * Empty for a user without these login fields.
     */
    String encode(String s) {
        if (s == null) {
            return "";
        }
        // Example: "a b&c" becomes "a+b%26c"; if the encoding lookup throws, the raw string is
        // used unchanged.
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return s;
        }
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
