/*
 * Shows a server web page for a message or a questionnaire inside a WebView, reached through a
 * login URL built from the current account. initData builds the login prefix, picks the target
 * page from the intent extras, and appends it URL-encoded through initUrl. init then configures
 * the WebView and loads the result. On a load error the failing URL is kept in errorUri and a
 * local asset page is shown. That page can call back through the myObj bridge to reload the kept
 * URL.
 */
package com.tormevik.sywy.customer.activities.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.net.NetWork;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class CustomerNewsActivity extends CustomerBaseActivity {

    /**
     * Login URL with the account's token and ids. After initUrl runs, it also carries the encoded
     * target page.
     */
    private String baseUrl;

    @BindView(R.id.webview1)
    WebView webView;
    private String url;
    /**
     * Last URL that failed to load. The bridge reloads it when the error page asks.
     */
    private String errorUri;
    @BindView(R.id.title)
    TextView title;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, CustomerNewsActivity.class);
        intent.putExtra("new_infodiffusionid", id);
        context.startActivity(intent);
    }

    /**
     * Also passes a questionnaire id; when that extra is present it takes precedence over the
     * message id.
     */
    public static void show2(Context context, String id, String id1) {
        Intent intent = new Intent(context, CustomerNewsActivity.class);
        intent.putExtra("new_infodiffusionid", id);
        intent.putExtra("new_questionnairetempid", id1);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();
        // Ends with "url=", so the target page appended by initUrl becomes that parameter's value.
        baseUrl = NetWork.url("http://203.0.113.10:8081/") + "login.aspx?token=" + Account.getToken() + "&appuserid=" + Account.getNew_appuserid() +
                "&servicecenterid=" + Account.getServicecenterid() + "&projectid=" + Account.getProjectId() + "&url=";
        String questionnaireTemp = getIntent().getStringExtra("new_questionnairetempid");
        // An empty or absent questionnaire id selects the message page. Otherwise the
        // questionnaire page is shown.
        if (TextUtils.isEmpty(questionnaireTemp)) {
            url = "company/infodiffusionShow.aspx?id=" + getIntent().getStringExtra("new_infodiffusionid");
            title.setText("消息");
        } else {
            url = "questionnaireTempShow.aspx?id=" + questionnaireTemp;
            title.setText("我的问卷");
        }
        // initUrl must run before init, because init loads whatever baseUrl holds at that moment.
        initUrl(url);
        init();
    }

    @OnClick({R.id.back})
    void onBack() {
        super.onBackPressed();
    }

    private void init() {
        webView = (WebView) findViewById(R.id.webview1);
        /*
         * 开启JavaScript支持
         */
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 供网页脚本调用的本地对象
        webView.addJavascriptInterface(new javascriptobject(), "myObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView viewb, String url) {
                // 根据传入的参数再去加载新的网页
                viewb.loadUrl(url);
                // 表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                errorUri = failingUrl;
                // Replaces the failed page with a bundled offline page.
                webView.loadUrl("file:///android_asset/unnetwork.html");
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first steps through the WebView's history. It falls through to the activity
                // only when there is no page left to go back to.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && webView.canGoBack()) { // 表示按返回键
                    webView.goBack(); // 后退
                    return true; // 已处理
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

            }

        });

        webView.loadUrl(baseUrl);

    }


    /**
     * 描述:获取url
     */
    String initUrl(String url) {
        try {
            url = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        baseUrl = baseUrl + url;
        return baseUrl;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_customer_news;
    }


    /**
     * Its methods marked JavascriptInterface can be called by page scripts through the name it is
     * registered under.
     */
    public class javascriptobject {// 该类内定义的方法可通过JS js调用

        @JavascriptInterface
        public void fun1FromAndroid(String ss) {

            // Bridge methods run on a WebView background thread, so the reload is switched onto
            // the UI thread.
            Run.onUiSync(new Action() {
                @Override
                public void call() {
                    webView.loadUrl(errorUri);
                }
            });

        }

    }


}
