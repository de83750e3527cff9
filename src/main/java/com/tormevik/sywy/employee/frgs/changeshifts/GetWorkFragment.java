/*
 * Adds no behaviour of its own and only supplies the fragment_get_work layout to the base
 * Fragment.
 */
package com.tormevik.sywy.employee.frgs.changeshifts;

import com.tormevik.common.app.Fragment;
import com.tormevik.sywy.R;

public class GetWorkFragment extends Fragment {

    public static GetWorkFragment getInstance() {
        return new GetWorkFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_get_work;
    }
}
