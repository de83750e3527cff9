package com.tormevik.sywy.employee;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.model.db.*;
import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;

public class EmpDebugTest extends AppTest {
    @Override
    protected void data(JsonObject data) { merge(data, "/empmain.json"); }

    static Object en() { try { java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled"); f.setAccessible(true); return f.get(null);} catch (Exception e) { return e; } }
    @Test
    public void debug() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = login("emp", "123456", MainActivity.class);
        System.out.println("DBG enabled0 " + en());
        waitFor(() -> ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.rv_common)).getAdapter().getItemCount() > 0
                && main.findViewById(R.id.news_all).getVisibility() == View.VISIBLE);
        System.out.println("DBG enabled1 " + en());
        System.out.println("DBG customer=" + SQLite.selectCountOf().from(Customer.class).count()
            + " comm=" + SQLite.selectCountOf().from(Commercialassets.class).count()
            + " q1=" + SQLite.selectCountOf().from(new_questiontype1.class).count()
            + " bus=" + SQLite.selectCountOf().from(new_business.class).count()
            + " ps=" + SQLite.selectCountOf().from(Projectstandard.class).count());
        main.findViewById(R.id.news_all).performClick();
        waitFor(() -> true);
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) System.out.println("DBG started " + i);
        main.findViewById(R.id.portrait).performClick();
        waitFor(() -> true);
        while ((i = shadowOf(app).getNextStartedActivity()) != null) System.out.println("DBG started " + i);
        System.out.println("DBG vis " + main.findViewById(R.id.news_all).getVisibility() + " " + main.findViewById(R.id.news_all).isAttachedToWindow());
    }
}
