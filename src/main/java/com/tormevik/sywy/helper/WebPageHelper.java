package com.tormevik.sywy.helper;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.net.RemoteService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The backend's web pages that the employee screens show: the address that signs the user in
 * with the token, and a WebView set up for those pages.
 */
public class WebPageHelper {
    /**
     * The backend's sign-in address with the user's token; the caller adds its own fields.
     */
    public static String login() {
        return NetWork.url(RemoteService.WEBVIEW_URL) + "?token=" + Account.getToken();
    }

    /**
     * Signed in for the user's service centre and project, then on page (a path of the backend,
     * encoded here), or on the start page when page is null.
     */
    public static String login(String page) {
        String url = login()
                + "&appuserid=" + Account.getNew_appuserid()
                + "&servicecenterid=" + Account.getServicecenterid()
                + "&projectid=" + Account.getProjectId();
        if (page == null) {
            return url;
        }
        try {
            page = URLEncoder.encode(page, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url + "&url=" + page;
    }

    /**
     * JavaScript on, the page fitted to the screen, links opened in place and the back key going
     * back in the page history first.
     */
    public static void setUp(final WebView webView) {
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
    }
}
