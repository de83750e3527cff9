package com.tormevik.sywy;

import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01 launch and J02 log-in. */
public class StartTest extends AppTest {

    @Test
    public void launchAsksPermissionsThenOpensLogin() {
        LunchActivity lunch = launch();
        next(LoginActivity.class);
        assertTrue(lunch.isFinishing());
    }

    @Test
    public void employeeLogsInToMainScreen() {
        login("emp", "123456", MainActivity.class);
        assertEquals("100000000", com.tormevik.sywy.acount.Account.getNew_type());
    }

    @Test
    public void customerLogsInToCustomerScreen() {
        login("cus", "123456", MainActivityCustomer.class);
    }
}
