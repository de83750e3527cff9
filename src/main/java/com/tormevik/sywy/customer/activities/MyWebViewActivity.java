/*
 * Customer web screen that shows one of two server pages in a WebView, chosen by the int "type"
 * extra. initData sets the title and builds baseUrl from the login page, the stored token, user,
 * service center and project ids, and the target page name. init then sets up JavaScript, in-app
 * navigation, back-key history and error handling, and loads that URL. When a load fails, the
 * failing URL is kept in errorUri and a bundled asset page is shown; a JavaScript call to
 * myObj.fun1FromAndroid loads errorUri again.
 */
package com.tormevik.sywy.customer.activities;

import android.content.Context;
import android.content.Intent;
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
import com.tormevik.sywy.net.NetWork;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class MyWebViewActivity extends CustomerBaseActivity {

    @BindView(R.id.webview1)
    WebView webView;
    @BindView(R.id.title)
    TextView title;

    private String url;
    private String baseUrl;

    /**
     * Only type 1 and type 2 set a title and a URL; the extra defaults to 0.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title.setText("消息");
            // The session values go to the login page as query parameters, and the target page
            // goes in the url parameter. The two branches differ only in the title and that last
            // parameter.
            baseUrl = NetWork.url("http://203.0.113.10:8081/") + "login.aspx"
                    + "?token=" + Account.getToken()
                    + "&appuserid=" + Account.getNew_appuserid()
                    + "&servicecenterid=" + Account.getServicecenterid()
                    + "&projectid=" + Account.getProjectId()
                    + "&url=company/infodiffusionList.aspx";


        } else if (type == 2) {
            title.setText("我的问卷");
            baseUrl = NetWork.url("http://203.0.113.10:8081/") + "login.aspx"
                    + "?token=" + Account.getToken()
                    + "&appuserid=" + Account.getNew_appuserid()
                    + "&servicecenterid=" + Account.getServicecenterid()
                    + "&projectid=" + Account.getProjectId()
                    + "&url=company/questionnaireContactList.aspx";

        }

        init();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    private void init() {

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the pages and for the myObj bridge to work.
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode fits pages laid out for a wider screen to
        // the device width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);


        // Exposes javascriptobject to page scripts as myObj. Only its methods marked
        // @JavascriptInterface can be called.
        webView.addJavascriptInterface(new javascriptobject(), "myObj");


        // 实现一个自定义的WebViewClient,等价于一个监听器一样。
        webView.setWebViewClient(new WebViewClient() {
            // 加载url（开始）
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every link in this same WebView and returning true keeps navigation
                // inside the app instead of an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The failing URL is stored before the asset page loads, so fun1FromAndroid can
                // load it again.
                errorUri = failingUrl;
                //远程文件有报错,用本地的文件
                webView.loadUrl("file:///android_asset/unnetwork.html");
            }
        });


        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so one back press steps back one page. On
                // the first page the key falls through to normal activity back handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //表示按返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }



        });

        webView.loadUrl(baseUrl);

    }

    /**
     * Appends the URL-encoded params to baseUrl and keeps the result in url. For example, "a b" is
     * encoded as "a+b". If encoding throws, the raw params are appended instead.
     */
    String initUrl(String params) {
        try {
            params = URLEncoder.encode(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url = baseUrl + params;
        return url;
    }

    private String errorUri;






    public class javascriptobject {
        @JavascriptInterface
        public void fun1FromAndroid(String infoid) {
            // Bridge methods run on a background thread and the WebView must be used on the UI
            // thread, so the load is posted through Run.onUiSync.
            Run.onUiSync(new Action() {
                @Override
                public void call() {
                    webView.loadUrl(errorUri);
                }
            });

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_web_view;
    }
}
