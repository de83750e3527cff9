/*
 * Shared base for customer screens: initRansulcent returns the customer primary color from
 * resources.
 */
package com.tormevik.sywy.customer.activities;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;

public abstract class CustomerBaseActivity extends Activity {

    @Override
    protected int initRansulcent() {
        return getResources().getColor(R.color.colorPrimaryCustomer);
    }
}
