/*
 * Shows the company personnel web page inside a WebView, reached through a login URL carrying the
 * current account's token and ids, and lets the user scan a QR code to update the app user's
 * record. initData builds baseUrl, then initUrl appends the encoded page path to form url, then
 * init configures the WebView and loads url. That order matters because initUrl reads baseUrl and
 * init loads the url field. A scan result arriving under request code 10001 is posted through
 * NetMannager together with account ids, and on success the page reloads. Failed page loads are
 * retried once per URL, and a JavaScript bridge lets the page reload the last failing URL.
 */
package com.tormevik.sywy.customer.activities.home.personnelmanagement;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.appuserUpdate;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.utils.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class PersonnelManagementActivity extends CustomerBaseActivity {
    @BindView(R.id.webview1)
    WebView webView;
    /**
     * Login URL prefix ending in "&url=", so the target page path is appended as the value of that
     * last query parameter.
     */
    private String baseUrl;
    private String url;
    /**
     * Last URL reported by onReceivedError; null until a load fails. It limits retries and is the
     * page the JavaScript bridge reloads.
     */
    private String errorUri;

    public static void show(Context context) {
        context.startActivity(new Intent(context,PersonnelManagementActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        // The account values are concatenated as they are, without encoding; only the trailing
        // page path is encoded, in initUrl.
        baseUrl=NetWork.url("http://203.0.113.10:8081/login.aspx?token=")+ Account.getToken()+"&appuserid="+ Account.getNew_appuserid()+"&servicecenterid="+ Account.getServicecenterid()+"&projectid="+ Account.getProjectId()+"&url=";

        // Must run before init, which loads this.url.
        initUrl("company/PersonList.aspx");
        init();
    }



    @OnClick(R.id.qr_code)
    void getCode() {
        // Request code 10001 is the one onActivityResult matches to pick up the scanned code.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan is expected to return an Intent carrying the result under the "code"
        // extra.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            getData(data.getStringExtra("code"));
        }
    }

    /**
     * Wraps a single appuserUpdate holding the account's contact, project and service center ids
     * in a Table, serializes it to JSON and sends it with the scanned code; the dialog is
     * dismissed on both the failure and the success path.
     */
    void getData(String code) {

        showNotDialog("");
        appuserUpdate update = new appuserUpdate();
        update.setNew_contactid(Account.getNew_contactid());
        update.setNew_projectid(Account.getNew_projectid());
        update.setNew_servicecenterid(Account.getServicecenterid());
        List list = new ArrayList();
        Table table = new Table();
        list.add(update);
        table.setTable(list);

        String data = JsonUtil.toJson(table);
        NetMannager.new_appuserUpdate(0, code, data, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int errorCode, String data) {
                dismissDialog();
                MyApplication.showToast(data);
            }

            @Override
            public void onDataLoaded(String strRes, List items) {
                dismissDialog();
                MyApplication.showToast("操作成功");
                // Reloads so the page shows the state after the update.
                webView.reload();
            }
        });
    }

    private void init() {
        webView = (WebView) findViewById(R.id.webview1);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Exposes javascriptobject to page scripts under the name "myObj", so the page can call
        // myObj.fun1FromAndroid(...).
        webView.addJavascriptInterface(new javascriptobject(), "myObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside this WebView; returning true tells the WebView the
                // app has handled the load itself.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Retries a failing URL only once in a row. If A fails first, errorUri is null, so
                // A reloads; if A fails again it equals errorUri and is not retried; a later
                // failure of B is retried once.
                boolean firstFailure = failingUrl != null && !failingUrl.equals(errorUri);
                errorUri=failingUrl;
                if (firstFailure) {
                    webView.loadUrl(failingUrl);
                }
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key steps back through the WebView history while there is any, and
                // returns false otherwise so the activity handles back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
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

        webView.loadUrl(url);
    }

    public class javascriptobject {
        @JavascriptInterface
        public void fun1FromAndroid(String data) {
            Run.onUiSync(new Action() {
                @Override
                public void call() {
                    webView.loadUrl(errorUri);
                }
            });
        }

    }

    /**
     * Encodes the path so its slashes and query characters stay inside the outer "url" parameter.
     * For example, "company/PersonList.aspx" becomes "company%2FPersonList.aspx". If encoding
     * throws, the raw path is used.
     */
    String initUrl(String url) {
        try {
            url = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        this.url = baseUrl + url;
        return this.url;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_personnel_management;
    }
    
}
