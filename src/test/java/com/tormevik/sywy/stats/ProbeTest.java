package com.tormevik.sywy.stats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.spaceReservation.SpaceReservationActivity;

import org.junit.Test;

public class ProbeTest extends EmployeeTest {
    @Test
    public void probe() {
        SpaceReservationActivity space = cell(main(), R.string.label_home_item_kj, SpaceReservationActivity.class);
        View root = space.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.orderId) != null);
        for (int k = 0; k < 20; k++) waitFor(() -> true);
        dump(root, "");
        System.out.println("TOAST " + toast());
    }
    void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? app.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
