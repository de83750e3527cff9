/*
 * Covers the first run of the app: the permission sheet that LunchActivity shows, the route on to
 * log-in, and that an employee and a customer each land on their own home screen. Every test runs
 * against the stub server and test data that AppTest sets up.
 */
package com.tormevik.sywy;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and log-in. */
public class StartTest extends AppTest {

    @Test
    public void launchAsksPermissionsThenOpensLogin() {
        LunchActivity lunch = launch();
        next(LoginActivity.class);
        // launch() granted every permission, so LunchActivity has gone on to log-in and finished
        // itself.
        assertTrue(lunch.isFinishing());
    }

    @Test
    public void permissionSheetNamesWhatIsGrantedAndItsHeadingAsksForTheRest() {
        // Only the camera is granted before the sheet appears, so its row shows and the location
        // row stays hidden.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = shown(R.id.linearLayout).getWindow().getDecorView();
        assertEquals("拍照权限", text(sheet, R.id.im_state_permission_creame));
        assertTrue(sheet.findViewById(R.id.im_state_permission_creame).isShown());
        assertFalse(sheet.findViewById(R.id.im_state_permission_location).isShown());
        assertEquals(app.getString(R.string.title_assist_permissions), text(sheet, R.id.linearLayout));
        sheet.findViewById(R.id.linearLayout).performClick();
        // Tapping the heading asks for the whole PERMISSIONS list, including the camera that is
        // already granted.
        assertEquals(PERMISSIONS.length, shadowOf(lunch).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void employeeLogsInToMainScreen() {
        login("emp", "123456", MainActivity.class);
        assertEquals("100000000", com.tormevik.sywy.acount.Account.getNew_type());
    }

    @Test
    public void customerLogsInToCustomerScreen() {
        // Reaching the customer screen is the check: otherwise login() fails with a timeout.
        login("cus", "123456", MainActivityCustomer.class);
    }
}
