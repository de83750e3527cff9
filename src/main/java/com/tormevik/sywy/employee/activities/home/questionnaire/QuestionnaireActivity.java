package com.tormevik.sywy.employee.activities.home.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.net.NetWork;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
        String page = "company/questionnaireContactList.aspx";
        try {
            page = URLEncoder.encode(page, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = NetWork.url("http://203.0.113.10:8081/") + "login.aspx?token=" + Account.getToken()
                + "&appuserid=" + Account.getNew_appuserid()
                + "&servicecenterid=" + Account.getServicecenterid()
                + "&projectid=" + Account.getProjectId()
                + "&url=" + page;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
