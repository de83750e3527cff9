/*
 * Drives the plan-line screens against the test server through the helpers of HandoverBase: the
 * list with its state tabs, the details screen with its attachment, and the feedback form. data
 * adds one attachment file to the server's files. details() logs in as the employee, opens the
 * list, waits for its two rows and opens the first. plan() reads back the service plan line
 * record, so each test checks both the screens and what was written to the server.
 */
package com.tormevik.sywy.handover;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.planline.PlanDetailsActivity;
import com.tormevik.sywy.employee.activities.home.planline.planlineActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plan lines, plan details, attachments and feedback. */
public class PlanTest extends HandoverBase {

    @Override
    protected void data(JsonObject data) {
        // The base data must be filled first, because the files object added to below comes from
        // it.
        super.data(data);
        // The key is the attachment's server path and the value is its UTF-8 text in Base64. This
        // is the one file that details() waits to see listed.
        data.getAsJsonObject("files").addProperty("/UploadFile/new_serviceplanline/F1/plan.txt",
                Base64.getEncoder().encodeToString("演练方案".getBytes(StandardCharsets.UTF_8)));
    }

    private RecyclerView plans(planlineActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyler_report);
        // Rows load asynchronously, so this polls until the first tab's list counts the two plans
        // before any row is read.
        waitFor(() -> count(rv) == 2);
        return rv;
    }

    private PlanDetailsActivity details() {
        employee();
        // employee() comes first so that the list opens for a logged-in user. Clicking row 0
        // starts the details activity, which next() then returns.
        row(plans(open(planlineActivity.class, new Intent(app, planlineActivity.class))), 0).performClick();
        PlanDetailsActivity details = next(PlanDetailsActivity.class);
        // The single attachment row appearing shows that the details have loaded before a test
        // reads the screen.
        waitFor(() -> count(details.findViewById(R.id.re_choese_file_list)) == 1);
        return details;
    }

    private JsonObject plan() {
        // Takes the first new_planline record that carries a new_serviceplanlineid. Throwing
        // AssertionError makes a missing record fail the test instead of returning null.
        for (JsonObject r : server.records("new_planline")) if (r.has("new_serviceplanlineid")) return r;
        throw new AssertionError();
    }

    @Test
    public void listShowsPlansByStateAndOpensOne() {
        planlineActivity list = home(R.string.label_home_item_jh, planlineActivity.class);
        RecyclerView rv = plans(list);
        assertEquals("消防演练", text(row(rv, 0), R.id.plan_name));
        assertEquals("已提交", text(row(rv, 0), R.id.text_status));
        ((ViewPager) list.findViewById(R.id.pager)).setCurrentItem(2);
        // Fragment index 2 matches the page just selected. Its list shares the id recyler_report
        // with the first tab, so it must be looked up inside that fragment's view.
        RecyclerView done = list.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recyler_report);
        waitFor(() -> count(done) == 1);
        assertEquals("安全巡查", text(row(done, 0), R.id.plan_name));
        // rv is still the first tab's list, so this opens the submitted plan.
        row(rv, 0).performClick();
        next(PlanDetailsActivity.class);
    }

    @Test
    public void attachmentIsDownloadedAndOpened() {
        PlanDetailsActivity details = details();
        assertEquals("组织季度消防演练", text(details, R.id.plan_content));
        View file = row(details.findViewById(R.id.re_choese_file_list), 0);
        assertEquals("plan.txt", text(file, R.id.file_name));
        assertEquals("点击下载", text(file, R.id.file_size));
        file.performClick();
        // The download is expected at this fixed path under external storage. The viewer intent is
        // only checked once the file exists.
        File local = new File(Environment.getExternalStorageDirectory(), "Gemdale/down/new_serviceplan/F1/plan.txt");
        waitFor(local::exists);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
    }

    @Test
    public void feedbackWithPhotoIsKept() throws IOException {
        PlanDetailsActivity details = details();
        // Committing with an empty remark must be refused with the toast, and the server's
        // new_billstatus must stay 100000001.
        click(details, R.id.commit);
        assertEquals("请填充反馈内容", toast());
        // The loading dialog of the refused submit is gone.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.getOwnerActivity() == details));
        assertEquals("100000001", plan().get("new_billstatus").getAsString());

        // Take photo (the screen's own camera) and choose file (the album) join the feedback's photos.
        RecyclerView photos = details.findViewById(R.id.re_takephotos);
        // External storage is reported as mounted before the camera is started from take_photo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(details, R.id.take_photo);
        // The photo list already holds one item before any picture is taken. The answered camera
        // request makes the count 2, and the album pick makes it 3.
        answerPicture(details, shadowOf(details).getNextStartedActivityForResult().intent);
        waitFor(() -> count(photos) == 2);
        click(details, R.id.choese_file);
        answerPicture(details, shadowOf(details).getNextStartedActivityForResult().intent);
        waitFor(() -> count(photos) == 3);
        type(details, R.id.ed_remark, "演练完成");
        click(details, R.id.commit);
        // la_compete becoming visible marks the finished plan. After that, the remark input, the
        // buttons and the photo buttons must all be hidden.
        waitFor(() -> details.findViewById(R.id.la_compete).getVisibility() == View.VISIBLE);
        assertEquals("演练完成", text(details, R.id.plan_remark));
        for (int input : new int[]{R.id.ed_remark, R.id.commit, R.id.take_photo, R.id.choese_file})
            assertFalse(details.findViewById(input).isShown());
        JsonObject plan = plan();
        assertEquals("100000002", plan.get("new_billstatus").getAsString());
        assertEquals("演练完成", plan.get("new_finishfeedback").getAsString());
        // new_picture holds the photo file names joined by '#'. There are two names for the two
        // photos, and each must be stored under the service plan line images folder.
        String[] names = plan.get("new_picture").getAsString().split("#");
        assertEquals(2, names.length);
        for (String name : names) assertTrue(stored("/UploadFile/new_serviceplanline/images/" + name));
    }
}
