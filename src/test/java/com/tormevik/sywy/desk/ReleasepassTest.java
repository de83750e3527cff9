/*
 * Drives the release-pass screens from both sides: a staff list opened from the staff home cell,
 * and a customer list opened from the 放行 tile. Each side logs in as a named user, and that user
 * decides which buttons the details screen offers. Tests move a pass through its bill status by
 * approving, releasing or giving admin approval, then check both the stored new_billstatus string
 * and the label on screen. Goods are separate new_releasepassline records tied to a pass by
 * new_releasepassid and are counted with lines(). The add and edit forms are filled row by row in
 * their goods lists before submitting.
 */
package com.tormevik.sywy.desk;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.home.releasepass.ReleasepassAddActivity;
import com.tormevik.sywy.customer.activities.home.releasepass.ReleasepassDetailsCusActivity;
import com.tormevik.sywy.customer.activities.home.releasepass.ReleasepassUpdateActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassActivity;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Release passes, the staff desk and the customer's side. */
public class ReleasepassTest extends DeskTest {

    private ReleasepassActivity staffList(String user) {
        // The tests log in here as emp or as guard, and the actions shown on the details screen
        // differ between the two.
        homeCell(login(user, "123456", MainActivity.class), R.string.label_home_item_fx);
        return next(ReleasepassActivity.class);
    }

    private AppCompatActivity customerList(String user) {
        tile(login(user, "123456", MainActivityCustomer.class), "放行");
        // This customer list class has the same simple name as the staff ReleasepassActivity
        // imported above, so it is named in full here.
        return next(com.tormevik.sywy.customer.activities.home.releasepass.ReleasepassActivity.class);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the casts
     * would then throw. Callers therefore call row() for the furthest position first so that both
     * holders exist.
     */
    private static void typeGoods(RecyclerView goods, int position, String name, String count) {
        ((EditText) goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content)).setText(name);
        ((EditText) goods.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.count)).setText(count);
    }

    @Test
    public void staffListsPassesByTabAndOpensAScannedPass() {
        ReleasepassActivity list = staffList("emp");
        // Tab 0 lists all four seeded passes, and tab 2 lists the one pass waiting to be let out.
        assertEquals("示例科技有限公司", text(row(rows(tab(list, 0), 4), 0), R.id.tx_company));
        assertEquals("搬出打印机", text(row(rows(tab(list, 2), 1), 0), R.id.tx_content));
        scan(list, R.id.qr_code, "RP2");
        ReleasepassDetailsActivity details = next(ReleasepassDetailsActivity.class);
        assertEquals("粤B54321", text(details, R.id.tx_car_number));
        // The goods list of RP2 holds two lines, and the second one is the printer.
        assertEquals("打印机", text(row(rows(details.findViewById(R.id.ir_goods), 2), 1), R.id.content));
    }

    @Test
    public void approverApprovesAPass() {
        // Tab 1 holds the one pass awaiting approval, and its row opens RP1.
        tapRow(rows(tab(staffList("emp"), 1), 1), 0);
        ReleasepassDetailsActivity details = next(ReleasepassDetailsActivity.class);
        click(details, R.id.agree);
        // The wait is on the screen's label rather than the server, so the details have reloaded
        // before the buttons' visibility is checked.
        waitFor(() -> "待放行".equals(text(details, R.id.new_billstatusname)));
        assertEquals("100000003", field("new_releasepass", "RP1", "new_billstatus"));
        assertFalse(visible(details, R.id.agree));
        // Only a guard (role 2000/2001 of business 100000000) lets a pass out
        assertFalse(visible(details, R.id.compete_excute));
    }

    @Test
    public void guardLetsAPassOutWithFeedbackAndPhoto() throws Exception {
        // Logged in as guard, the only row in tab 2 is RP2, the pass that is ready to go out.
        tapRow(rows(tab(staffList("guard"), 2), 1), 0);
        ReleasepassDetailsActivity details = next(ReleasepassDetailsActivity.class);
        // The allow tap opens a confirm dialog with a feedback field, a photo picker and a commit
        // button. Its title is checked to make sure the right dialog opened.
        click(details, R.id.tx_allow);
        Dialog confirm = shown(R.id.take_photo);
        assertEquals("确定放行", text(confirm.getWindow().getDecorView(), R.id.title));
        ((EditText) confirm.findViewById(R.id.content)).setText("物品核对无误");
        addPhoto(details, confirm.findViewById(R.id.take_photo), false);
        confirm.findViewById(R.id.commit).performClick();
        waitFor(() -> "已放行".equals(text(details, R.id.new_billstatusname)));
        assertEquals("100000004", field("new_releasepass", "RP2", "new_billstatus"));
        assertEquals("物品核对无误", text(details, R.id.result_content));
        // excute_man is expected to show the name of the guard user from the seeded data once the
        // release is saved.
        assertEquals("王保安", text(details, R.id.excute_man));
        assertTrue(field("new_releasepass", "RP2", "new_feedbackpicture").endsWith(".jpg"));
    }

    @Test
    public void customerAppliesForAPassWithGoodsAndPhoto() throws Exception {
        AppCompatActivity list = customerList("cus");
        // The list waits for its four rows first, so the later count of five proves that exactly
        // one pass was added.
        rows(tab(list, 0), 4);
        click(list, R.id.add);
        ReleasepassAddActivity add = next(ReleasepassAddActivity.class);
        // The form prefills the logged-in customer's company.
        assertEquals("示例科技有限公司", text(add, R.id.tx_company));
        type(add, R.id.tx_car_number, "粤B99999");
        type(add, R.id.tx_remark, "搬出文件柜");
        RecyclerView goods = rows(add.findViewById(R.id.ir_goods), 3);
        // This call only brings the last goods row into view so that its holder exists for
        // typeGoods.
        row(goods, 2);
        // Row 0 is never typed into, yet two lines are saved below, matching the rows filled at
        // positions 1 and 2.
        typeGoods(goods, 1, "文件柜", "2");
        typeGoods(goods, 2, "纸箱", "5");
        addPhoto(add, add.findViewById(R.id.re_photos), false);
        click(add, R.id.submit);
        waitFor(add::isFinishing);

        JsonObject pass = server.records("new_releasepass").get(0);
        assertEquals("粤B99999", pass.get("new_carno").getAsString());
        // A new application is stored with status 100000001, the same value that an edited pass
        // returns to further down.
        assertEquals("100000001", pass.get("new_billstatus").getAsString());
        assertTrue(pass.get("new_picture").getAsString().endsWith(".jpg"));
        assertEquals(2, lines("new_releasepassline", "new_releasepassid", pass.get("new_releasepassid").getAsString()));
        // The form's result code is fed back to the list by hand with no data intent. The list
        // then reloads tab 0 and shows the new pass first of five rows.
        shadowOf(list).receiveResult(started(list, ReleasepassAddActivity.class), shadowOf(add).getResultCode(), null);
        assertEquals("搬出文件柜", text(row(rows(tab(list, 0), 5), 0), R.id.tx_content));
    }

    @Test
    public void applyingNeedsAPhoneAndWholeGoodsRows() {
        click(customerList("cus"), R.id.add);
        ReleasepassAddActivity add = next(ReleasepassAddActivity.class);
        // The phone is set to empty so that its check is hit before the goods check.
        type(add, R.id.tx_phone, "");
        click(add, R.id.submit);
        idle();
        assertEquals("请填联系电话", toast());
        type(add, R.id.tx_phone, "13800000002");
        RecyclerView goods = rows(add.findViewById(R.id.ir_goods), 3);
        row(goods, 1);
        // A goods row with a name but an empty count is incomplete, and that blocks the submit.
        typeGoods(goods, 1, "文件柜", "");
        click(add, R.id.submit);
        idle();
        assertEquals("请把放行物品填写完整", toast());
        // The form stays open and the seeded count of four is unchanged, so neither refused submit
        // reached the server.
        assertFalse(add.isFinishing());
        assertEquals(4, server.records("new_releasepass").size());
    }

    @Test
    public void adminApprovesWithTheSecondPasswordAndShowsTheQrCode() throws Exception {
        // Logged in as adm, tab 1 of the customer list holds RP3, the pass awaiting admin
        // approval.
        tapRow(rows(tab(customerList("adm"), 1), 1), 0);
        ReleasepassDetailsCusActivity details = next(ReleasepassDetailsCusActivity.class);
        // The QR button stays hidden until the pass is approved.
        assertFalse(visible(details, R.id.release_qrcode));
        click(details, R.id.agree_realse);
        Dialog password = shown(R.id.content);
        // Committing with an empty field is refused with a toast, and the stored status is left as
        // it was.
        password.findViewById(R.id.commit).performClick();
        idle();
        assertEquals("请输入二级密码", toast());
        ((EditText) password.findViewById(R.id.content)).setText("000000");
        password.findViewById(R.id.commit).performClick();
        // A wrong second password brings back an error toast, and the check below confirms that
        // the status has not moved.
        waitFor(() -> "二级密码错误".equals(toast()));
        assertEquals("100000001", field("new_releasepass", "RP3", "new_billstatus"));

        ((EditText) password.findViewById(R.id.content)).setText("888888");
        password.findViewById(R.id.commit).performClick();
        // The QR button showing marks the approval as saved.
        waitFor(() -> visible(details, R.id.release_qrcode));
        assertEquals("100000002", field("new_releasepass", "RP3", "new_billstatus"));
        assertFalse(visible(details, R.id.la_opretion));

        click(details, R.id.release_qrcode);
        // The QR image is taken as a bitmap from the dialog's ImageView. Its pixels are copied
        // into a width times height int array and decoded with ZXing, and the text must be RP3,
        // the same kind of pass id the staff scan takes.
        Bitmap qr = ((BitmapDrawable) ((ImageView) shown(R.id.ig_qrcode).findViewById(R.id.ig_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("RP3", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void applicantEditsARefusedPass() {
        // Row 3 of tab 0 is RP4, the refused pass.
        tapRow(rows(tab(customerList("cus"), 0), 4), 3);
        ReleasepassDetailsCusActivity details = next(ReleasepassDetailsCusActivity.class);
        click(details, R.id.updata);
        ReleasepassUpdateActivity edit = next(ReleasepassUpdateActivity.class);
        // The edit form has no addGoods button, so only the existing goods lines can be changed.
        assertNull(edit.findViewById(R.id.addGoods));
        // The edit list holds four rows, and positions 1 and 2 carry the two existing goods lines.
        RecyclerView goods = rows(edit.findViewById(R.id.ir_goods), 4);
        assertEquals("桌子", text(row(goods, 1), R.id.content));
        typeGoods(goods, 1, "桌子", "3");
        typeGoods(goods, 2, "椅子", "1");
        type(edit, R.id.tx_remark, "搬出三张桌子和一把椅子");
        click(edit, R.id.submit);
        waitFor(edit::isFinishing);
        // The edit sends the pass back to status 100000001 and updates line RL2 in place. RP4
        // still has two lines, so no new lines were added.
        assertEquals("100000001", field("new_releasepass", "RP4", "new_billstatus"));
        assertEquals("3", field("new_releasepassline", "RL2", "new_quantity"));
        assertEquals(2, lines("new_releasepassline", "new_releasepassid", "RP4"));

        // Passing the edit's result back makes the details screen reload. The new remark showing
        // marks the reload, after which the edit button is hidden.
        shadowOf(details).receiveResult(started(details, ReleasepassUpdateActivity.class), shadowOf(edit).getResultCode(), null);
        waitFor(() -> "搬出三张桌子和一把椅子".equals(text(details, R.id.tx_remark)));
        assertFalse(visible(details, R.id.updata));
    }
}
