/*
 * Opens one news item or a questionnaire in a WebView through a signed-in page address. The three
 * show methods differ only in their extras and flags: show and showNot send the item id, while
 * show2 sends the template id as well. initData picks the page from whichever extra is present,
 * sets the screen title to match, and prepares the WebView with WebPageHelper.setUp before loading
 * the address built by login.
 */
package com.tormevik.sywy.employee.activities.home.news;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.WebPageHelper;

/**
 * One news item in the backend's web page, or its questionnaire when a template id is given,
 * signed in with the user's token as the customer news page does.
 */
public class NewsDetailsActivity extends Activity {
    @BindView(R.id.webview1)
    WebView webView;
    @BindView(R.id.title)
    TextView title;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        // The key is read back in initData, so sender and reader must use the same string.
        intent.putExtra("new_infodiffusionid", id);
        context.startActivity(intent);
    }

    public static void show2(Context context, String id, String questionnairetempid) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("new_infodiffusionid", id);
        // When this extra is present, initData shows the questionnaire instead of the news item.
        intent.putExtra("new_questionnairetempid", questionnairetempid);
        context.startActivity(intent);
    }

    /**
     * From a notification, so the context may not be an Activity.
     */
    public static void showNot(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("new_infodiffusionid", id);
        // Starting an activity from a context that is not an Activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initData() {
        super.initData();
        String questionnaireTemp = getIntent().getStringExtra("new_questionnairetempid");
        String page;
        // A template id wins over the news id. When both are present, as show2 sends them, the
        // questionnaire page loads and the news id goes unused.
        if (TextUtils.isEmpty(questionnaireTemp)) {
            page = "company/infodiffusionShow.aspx?id=" + getIntent().getStringExtra("new_infodiffusionid");
            title.setText("新闻详情");
        } else {
            page = "questionnaireTempShow.aspx?id=" + questionnaireTemp;
            title.setText("问卷调查");
        }
        // The WebView is set up before the address is loaded.
        WebPageHelper.setUp(webView);
        webView.loadUrl(WebPageHelper.login(page));
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
