/*
 * Opens screens from their callers, on the employee data plus the fields data() adds, and checks
 * what they show and, where they submit, what the stub server stored. Meter readings are reached
 * from their home cell or from the maintenance list's add button. Their list starts them for a
 * result, so they are opened with forResult(). Web screens are checked through page(), which
 * fetches again from the stub server the address the WebView last loaded. Each test first calls
 * main(), which logs in and waits for the home cells.
 */
package com.tormevik.sywy.screens;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.SystemHelpActivity;
import com.tormevik.sywy.employee.activities.home.meterReading.MeterReadingDetailsActivity;
import com.tormevik.sywy.employee.activities.home.meterReading.MeterReadingListActivity;
import com.tormevik.sywy.employee.activities.home.more.More1Activity;
import com.tormevik.sywy.employee.activities.home.news.NewsActivity;
import com.tormevik.sywy.employee.activities.home.news.NewsDetailsActivity;
import com.tormevik.sywy.employee.activities.home.project.ProjectMannagerActivity;
import com.tormevik.sywy.employee.activities.home.questionnaire.QuestionnaireActivity;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbListActivity;
import com.tormevik.sywy.stats.EmployeeTest;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens not covered by other jobs' tests, opened from their callers on the stub
 * server's data: meter reading, employee news, questionnaire, projects, "more", help.
 */
public class ScreensTest extends EmployeeTest {

    /**
     * Extends the inherited data: the first staff record gets a project number and an access
     * token, and the files map gets the help page.
     */
    @Override
    protected void data(JsonObject data) {
        super.data(data);
        JsonObject emp = data.getAsJsonArray("new_appuser").get(0).getAsJsonObject();
        // The project test looks for this number in the page its WebView loads.
        emp.addProperty("new_iempprojectno", "GC-2024-01");
        emp.addProperty("new_iempaccesstoken", "AT1");
        // The help page is stored as Base64 of its UTF-8 bytes, and the help test expects its text
        // back from page().
        data.getAsJsonObject("files").addProperty("/Help/index.html",
                java.util.Base64.getEncoder().encodeToString("<html><body>扫码签到后逐项维保</body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void meterReadingListOpensAReading() {
        MeterReadingListActivity list = cell(main(), R.string.label_home_item_gccb, MeterReadingListActivity.class);
        waitFor(() -> shows(list.getWindow().getDecorView(), R.id.tv_billno, "CB001"));
        // The list starts the reading for a result, so forResult() waits for that start and opens
        // the screen it names.
        row(list.getWindow().getDecorView(), R.id.tv_billno, "CB001").performClick();
        MeterReadingDetailsActivity reading = forResult(list, MeterReadingDetailsActivity.class);
        View root = reading.getWindow().getDecorView();
        waitFor(() -> shows(root, R.id.tv_name, "一号水表"));
        assertEquals("已完成", text(root, R.id.tv_status));
        View line = row(root, R.id.tv_name, "一号水表");
        assertEquals("80.0", text(line, R.id.tv_prenum));
        // A finished reading shows the previous number but has no editable input and no commit
        // button.
        assertFalse("a finished reading is read only", line.findViewById(R.id.et_num).isEnabled());
        assertEquals(View.GONE, reading.findViewById(R.id.commit).getVisibility());
    }

    @Test
    public void pendingReadingIsDoneUnderItsBillNumber() {
        MeterReadingListActivity list = cell(main(), R.string.label_home_item_gccb, MeterReadingListActivity.class);
        View rows = list.getWindow().getDecorView();
        // The row is found by its status text, so the pending reading is picked wherever it sits
        // in the list.
        waitFor(() -> shows(rows, R.id.tv_status, "待完成"));
        row(rows, R.id.tv_status, "待完成").performClick();
        MeterReadingDetailsActivity reading = forResult(list, MeterReadingDetailsActivity.class);
        View root = reading.getWindow().getDecorView();
        waitFor(() -> shows(root, R.id.tv_name, "一号水表"));
        // The reading shows the picked row's bill number; the commit must store it unchanged on
        // record MR2 and set the status to 2.
        assertEquals("CB-2506", text(root, R.id.tv_billno));
        ((EditText) row(root, R.id.tv_name, "一号水表").findViewById(R.id.et_num)).setText("130");
        click(reading, R.id.commit);
        waitFor(reading::isFinishing);
        assertEquals("CB-2506", record("new_meterreading", "MR2").get("new_billno").getAsString());
        assertEquals(2, record("new_meterreading", "MR2").get("new_billstatus").getAsInt());
    }

    @Test
    public void newMeterReadingFromTheMaintenanceList() {
        MainActivity main = main();
        GcwbListActivity gcwb = cell(main, R.string.label_home_item_gcwb, GcwbListActivity.class);
        // The maintenance list's add button starts a blank reading for a result.
        click(gcwb, R.id.add);
        MeterReadingDetailsActivity reading = forResult(gcwb, MeterReadingDetailsActivity.class);
        View root = reading.getWindow().getDecorView();
        waitFor(() -> shows(root, R.id.tv_name, "二号电表"));
        click(reading, R.id.commit);
        // A commit with empty inputs is refused with a toast naming the first meter that has no
        // number.
        assertEquals("请填写一号水表的本次抄表数", toast());
        ((EditText) row(root, R.id.tv_name, "一号水表").findViewById(R.id.et_num)).setText("120");
        ((EditText) row(root, R.id.tv_name, "二号电表").findViewById(R.id.et_num)).setText("60");
        // The second meter's usage column updates from its entered number before any commit.
        assertEquals("100.0", text(row(root, R.id.tv_name, "二号电表"), R.id.tv_thisuser));
        click(reading, R.id.commit);
        waitFor(reading::isFinishing);
        JsonObject head = server.records("new_meterreading").get(0);
        assertEquals(2, head.get("new_billstatus").getAsInt());
        List<JsonObject> lines = server.records("new_meterreadingline");
        // Four reading lines are stored; the last is linked to the new header by its id and holds
        // a usage of 100.
        assertEquals(4, lines.size());
        assertEquals(head.get("new_meterreadingid"), lines.get(3).get("new_meterreadingid"));
        assertEquals(100, lines.get(3).get("new_thisuser").getAsInt());
        // The server knows the reader from the token; the reading list loads with the new reading.
        assertEquals("U1", head.get("new_appuserid").getAsString());
        // Reopening the reading list loads the new reading: the first fragment's list must show
        // its time among three rows, with the operator's name.
        MeterReadingListActivity list = cell(main, R.string.label_home_item_gccb, MeterReadingListActivity.class);
        RecyclerView all = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyler_report);
        String time = head.get("new_time").getAsString();
        waitFor(() -> shows(all, R.id.tv_time, time) && all.getAdapter().getItemCount() == 3);
        assertEquals("张工", text(row(all, R.id.tv_time, time), R.id.tv_operationer));
    }

    @Test
    public void newsListOpensItemsAndTheirQuestionnaire() {
        MainActivity main = main();
        click(main, R.id.more_news);
        NewsActivity news = next(NewsActivity.class);
        // Waiting for the questionnaire item makes sure the list has loaded before the notice row
        // is tapped.
        waitFor(() -> shows(news.getWindow().getDecorView(), R.id.tv_title, "满意度调查"));
        row(news.getWindow().getDecorView(), R.id.tv_title, "停水通知").performClick();
        assertTrue(page(next(NewsDetailsActivity.class), R.id.webview1).contains("周六上午九点至十二点停水。"));
        row(news.getWindow().getDecorView(), R.id.tv_title, "满意度调查").performClick();
        // A questionnaire item opens the same details screen, with its own title and page.
        NewsDetailsActivity questionnaire = next(NewsDetailsActivity.class);
        assertEquals("问卷调查", text(questionnaire, R.id.title));
        assertTrue(page(questionnaire, R.id.webview1).contains("请为本季度服务打分"));
    }

    @Test
    public void questionnaireCellShowsTheQuestionnaires() {
        QuestionnaireActivity questionnaires = cell(main(), R.string.label_home_item_wj, QuestionnaireActivity.class);
        assertTrue(page(questionnaires, R.id.webview1).contains("2024年满意度问卷"));
    }

    @Test
    public void projectCellOpensTheUsersProject() {
        ProjectMannagerActivity project = cell(main(), R.string.label_home_item_gc, ProjectMannagerActivity.class);
        ViewGroup container = project.findViewById(R.id.container);
        // The project page's WebView is the container's last child.
        String page = page((WebView) container.getChildAt(container.getChildCount() - 1));
        assertTrue(page, page.contains("GC-2024-01"));
    }

    @Test
    public void moreOpensTheSiteSignedIn() {
        // No home cell carries the "more" title, so its launcher is called as HomeFragment would.
        More1Activity.show(main());
        assertTrue(page(next(More1Activity.class), R.id.webview1).contains("张工"));
    }

    @Test
    public void helpFromTheMineTab() {
        MainActivity main = main();
        click(main, R.id.action_mine);
        click(main, R.id.use_help);
        SystemHelpActivity help = next(SystemHelpActivity.class);
        // The help page loads after the screen opens, so its address is awaited before page()
        // reads it.
        waitFor(() -> shadowOf((WebView) help.findViewById(R.id.webview1)).getLastLoadedUrl() != null);
        assertTrue(page(help, R.id.webview1).contains("扫码签到后逐项维保"));
    }

    private String page(AppCompatActivity screen, int webView) {
        return page((WebView) screen.findViewById(webView));
    }

    /** What the server answers for the address the WebView loaded. */
    private String page(WebView webView) {
        // Only the loaded address is known from the WebView, so the page is fetched again from the
        // stub server; an address anywhere else fails the test.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url()));
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // A failed fetch is rethrown unchecked, so the test fails with the cause.
            throw new RuntimeException(e);
        }
    }
}
