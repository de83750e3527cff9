/*
 * Builds the home screen's icon grid from the locally stored icon configuration. It runs on
 * whatever thread starts it (homeFragment.getCells uses a new thread), reads every configuration
 * row ordered by its number, then posts a task to the UI thread. That task rebuilds the fragment's
 * shared cells list and refreshes its adapter. Each recognised coding becomes one HotCell.
 * Unrecognised codings, and the 2004 cell under one account condition, are dropped.
 */
package com.tormevik.sywy.customer.frgs.main;

import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.New_contactconfigurationlist;
import com.tormevik.sywy.model.db.New_contactconfigurationlist_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;

/**
 * 从数据库读取首页图标配置，并在主线程刷新图标列表
 */
class CellsLoader implements Runnable {

    /**
     * The fragment whose cells list and adapter get rebuilt; both must already exist when the
     * posted UI task runs, so initRecycle has to have been called first.
     */
    final homeFragment fragment;

    CellsLoader(homeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs the database query on the calling thread, and changes the list only inside the
     * UI-thread task, so the adapter never sees the list change off the main thread.
     */
    @Override
    public void run() {

         // The true flag sorts by new_no ascending, so the grid shows icons in configured number
         // order; an empty table leaves the grid empty after the clear below.
         final List<New_contactconfigurationlist> list=SQLite.select()
                  .from(New_contactconfigurationlist.class)
                 .orderBy(New_contactconfigurationlist_Table.new_no,true)
                  .queryList();


        Run.onUiAsync(() -> {
            // Clearing first makes each reload a full rebuild; without it a second getCells call
            // would append duplicate icons.
            fragment.cells.clear();
            for (New_contactconfigurationlist t : list) {
                String new_name=t.getNew_name();
                String new_coding=t.getNew_coding();

                HotCell hotCell = null;

                // Each row's coding must be non-null, since switching on a null String throws
                // NullPointerException; the coding string is stored on the cell and is what the
                // fragment's click handler dispatches on.
                switch (new_coding){
                    case "2001":
                        // The third argument is an image name that HomeAdapter.convert resolves
                        // among the mipmap resources, so it must match an existing mipmap name.
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_kq", new Date(System.currentTimeMillis()),true,"2001");
                        break;
                    case "2002":
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_ry", new Date(System.currentTimeMillis()),true,"2002");
                        break;

                    case "2003":
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_wj", new Date(System.currentTimeMillis()),true,"2003");
                        break;
                    case "2004":
                        // The report cell is hidden only when all three hold: the user has a
                        // project, type equals "100000001", and reporting is not allowed. For
                        // example has-project true, type "100000001", allowed false hides it,
                        // while allowed true shows it. When has-project is false the type is never
                        // read.
                        if (!(Account.getIshas_project()&&Account.getNew_type().equals("100000001")&&(!Account.isNew_whetherallowreport()))){
                            hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_bs", new Date(System.currentTimeMillis()),true,"2004");
                        }
                        break;
                    case "2005":
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_fx", new Date(System.currentTimeMillis()),true,"2005");
                        break;

                    case "2006":
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_fw", new Date(System.currentTimeMillis()),true,"2006");
                        break;
                    case "2007":
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_bg", new Date(System.currentTimeMillis()),true,"2007");
                        break;
                    case "2008":
                        hotCell = new HotCell(Account.getUserId(),new_name, "home_customer_fk", new Date(System.currentTimeMillis()),true,"2008");
                        break;
                    // Any other coding, including one with no icon mapping, adds nothing to the
                    // grid.
                    default:break;

                }
                if (hotCell!=null) {
                    fragment.cells.add(hotCell);
                }

            }

            // One notify after the whole loop redraws the grid once with the final list.
            fragment.adapter.notifyDataSetChanged();

        });
    }
}
