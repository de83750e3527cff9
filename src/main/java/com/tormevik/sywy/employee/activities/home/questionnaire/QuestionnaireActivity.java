/*
 * Opens the backend's questionnaire page in the layout's WebView: initData prepares the view with
 * WebPageHelper.setUp, then loads the page path passed through WebPageHelper.login.
 */
package com.tormevik.sywy.employee.activities.home.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.WebPageHelper;

/**
 * 问卷调查: the backend's questionnaire list page, signed in with the user's token.
 */
public class QuestionnaireActivity extends Activity {
    @BindView(R.id.webview1)
    WebView webView;

    public static void show(Context context) {
        context.startActivity(new Intent(context, QuestionnaireActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void initData() {
        super.initData();
        // Setup comes before loadUrl so the first load already uses those settings.
        WebPageHelper.setUp(webView);
        webView.loadUrl(WebPageHelper.login("company/questionnaireContactList.aspx"));
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
