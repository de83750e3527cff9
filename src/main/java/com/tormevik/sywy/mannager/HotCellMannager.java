/*
 * Seeds the local HotCell store with a fixed catalogue of home-screen entries for the signed-in
 * user, and hands out the entries that belong to each category. saveHotcell writes the employee
 * catalogue first and then the customer catalogue. Each HotCell is built from Account.getUserId(),
 * a title, a string key, a creation time, a flag and a numeric code, and save() is called on it
 * straight away. The get* methods return fresh lists of those keys so callers can match them
 * against stored cells; the report groups return codes instead. No state is held between calls.
 */
package com.tormevik.sywy.mannager;

import android.content.Context;

import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.model.db.HotCell;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds only static methods with no fields, so every call rebuilds its values from the resources
 * and Account at that moment.
 */
public class HotCellMannager {

    /**
     * Writes both catalogues in one go: 43 employee entries followed by 8 customer entries. Codes
     * 1001 to 1008 appear in both sets, so a code alone does not tell an employee entry from a
     * customer one. The key does: customer keys all start with home_customer_ and employee keys
     * never do.
     */
    public static void  saveHotcell(Context context){
        saveEmpHotcell(context);
        saveCusHotcell(context);
    }

    /**
     * Needs the Context only to resolve titles through getString, so titles are stored in the
     * language active when it runs. Account.getUserId() and the current time are read afresh for
     * every entry, so timestamps can differ by a few milliseconds across the batch. Entries are
     * built and saved one at a time; if a save throws, the entries after it are never built.
     */
    public static void  saveEmpHotcell(Context context){
                  //1002
        HotCell cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_bs), "cell_home_bs", new Date(System.currentTimeMillis()), true,"1002");
                // The first 22 entries use the six-argument constructor and pass true as the flag,
                // except the weather entry further down.
                cell.save();
        //1019
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_rw), "cell_home_rw", new Date(System.currentTimeMillis()), true,"1019");
        cell.save();
        //1024
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_fx), "cell_home_fx", new Date(System.currentTimeMillis()), true,"1024");
        cell.save();
        //1030
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_rc), "cell_home_rc", new Date(System.currentTimeMillis()), true,"1030");
         cell.save();
        //1023
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_wj), "cell_home_wj", new Date(System.currentTimeMillis()), true,"1023");
        cell.save();
        //1003
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_cc), "cell_home_cc", new Date(System.currentTimeMillis()), true,"1003");
         cell.save();
        //1042
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_kj), "cell_home_kj", new Date(System.currentTimeMillis()), true,"1042");
        cell.save();
        //1006
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_fw), "cell_home_fw", new Date(System.currentTimeMillis()), true,"1006");
        cell.save();
        //1011
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_jj), "cell_jj", new Date(System.currentTimeMillis()), true,"1011");
         cell.save();
        //1013
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_yz), "cell_home_yz", new Date(System.currentTimeMillis()), true,"1013");
        cell.save();
        //1032
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_zx), "cell_home_zx", new Date(System.currentTimeMillis()), true,"1032");
        cell.save();
        //1033
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_sy), "cell_home_sy", new Date(System.currentTimeMillis()), true,"1033");
        cell.save();
        //1010
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_jh), "cell_home_jh", new Date(System.currentTimeMillis()), true,"1010");
         cell.save();
        //1022
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_tj), "cell_home_tj", new Date(System.currentTimeMillis()), true,"1022");
         cell.save();
        //1021
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_tq), "weahter_setting", new Date(System.currentTimeMillis()), false,"1021");
         // This is the only six-argument entry with false as its flag. Its key, weahter_setting,
         // also falls outside the cell_ and inspection_ naming and appears in none of the category
         // lists below.
         cell.save();
        //1004
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_fk), "cell_home_fk", new Date(System.currentTimeMillis()), true,"1004");
         cell.save();
        //1029
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_bg), "cell_home_bg", new Date(System.currentTimeMillis()), true,"1029");
         cell.save();
        //1016
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_sp), "cell_sp", new Date(System.currentTimeMillis()), true,"1016");
         cell.save();
        //1008
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_gc), "cell_home_gc", new Date(System.currentTimeMillis()), true,"1008");
         cell.save();
        //1043
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_gccb), "cell_home_gccb", new Date(System.currentTimeMillis()), true,"1043");
         cell.save();
        //1044
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_gcwb), "cell_home_gcwb", new Date(System.currentTimeMillis()), true,"1044");
         cell.save();
        //1045
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_gcxj), "cell_home_gcxj", new Date(System.currentTimeMillis()), true,"1045");
         cell.save();
        //1027
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_service_ss), "inspection_ss", new Date(System.currentTimeMillis()), "100000009", false,"1027");
         // From here the seven-argument constructor adds a nine-digit string before the flag, and
         // no value repeats. The 15 inspection entries pass false, while the 1034 entry after them
         // passes true.
         cell.save();
        //1018
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_administration_fw), "cell_home_pzxj", new Date(System.currentTimeMillis()), "100000018", false,"1018");
         cell.save();
        //1031
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_safe_zx), "cell_home_zxxc", new Date(System.currentTimeMillis()), "100000013", false,"1031");
         cell.save();
        //1014
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_safe_kz), "cell_home_kzfxj", new Date(System.currentTimeMillis()), "100000004", false,"1014");
         cell.save();
        //1025
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_safe_xf), "cell_home_xfjc", new Date(System.currentTimeMillis()), "100000003", false,"1025");
         cell.save();
        //1028
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_safe_yj), "cell_home_yjcg", new Date(System.currentTimeMillis()), "100000007", false,"1028");
         cell.save();
        //1005
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_safe_aq), "cell_home_fxgk", new Date(System.currentTimeMillis()), "100000005", false,"1005");
         cell.save();
        //1012
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_service), "cell_home_kfxj", new Date(System.currentTimeMillis()), "100000000", false,"1012");
         cell.save();
        //1009
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_service_hw), "cell_home_hwxj", new Date(System.currentTimeMillis()), "100000002", false,"1009");
         cell.save();
        //1007
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_service_gg), "cell_home_ggf", new Date(System.currentTimeMillis()), "100000001", false,"1007");
         cell.save();
        //1001
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_environment_bj), "cell_home_bjgl", new Date(System.currentTimeMillis()),"100000019", false,"1001");
         cell.save();
        //1017
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_environment_lh), "cell_home_lhgl", new Date(System.currentTimeMillis()), "100000015", false,"1017");
         cell.save();
        //1015
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_environment_lj), "cell_home_ljqy", new Date(System.currentTimeMillis()),"100000017", false,"1015");
         cell.save();
        //1020
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_environment_sc), "cell_home_scgl", new Date(System.currentTimeMillis()),"100000016", false,"1020");
         cell.save();
        //1026
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_inspection_environment_sx), "cell_home_xs", new Date(System.currentTimeMillis()), "100000006", false,"1026");
         cell.save();
        //1034
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_patrol_changeuser), "cell_home_xuhr", new Date(System.currentTimeMillis()), "100000034", true,"1034");
         cell.save();
        //1037
         cell=new HotCell(Account.getUserId(), "项目单据信息统计", "cell_home_tj2", null, true,"1037");
         // The 1037 entry just built and the four after it all share the key cell_home_tj2. They
         // carry hard-coded Chinese titles instead of string resources and a null date, so only
         // the code tells them apart. The getBaobiao_* lists return these codes rather than keys.
         cell.save();
        //1038
         cell=new HotCell(Account.getUserId(), "客户诉求信息统计", "cell_home_tj2", null, true,"1038");
         cell.save();
        //1039
         cell=new HotCell(Account.getUserId(), "工程维修服务信息统计", "cell_home_tj2", null, true,"1039");
         cell.save();
        //1035
         cell=new HotCell(Account.getUserId(), "工单处理统计", "cell_home_tj2", null, true,"1035");
         cell.save();
        //1036
         cell=new HotCell(Account.getUserId(), "员工工单处理统计", "cell_home_tj2", null, true,"1036");
         cell.save();
    }

    /**
     * Writes the eight customer entries with codes 1001 to 1008 in ascending order. All of them
     * use the six-argument constructor and pass true as the flag. None of their home_customer_
     * keys appears in the category lists below.
     */
    public static void  saveCusHotcell(Context context){

        HotCell cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_kq), "home_customer_kq", new Date(System.currentTimeMillis()), true,"1001");
        cell.save();
        //1002

        cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_ry), "home_customer_ry", new Date(System.currentTimeMillis()), true,"1002");
        cell.save();
        //1003

        cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_wd), "home_customer_wj", new Date(System.currentTimeMillis()), true,"1003");
        cell.save();
        //1004

        cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_bs), "home_customer_bs", new Date(System.currentTimeMillis()), true,"1004");
        cell.save();
        //1005
         cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_wp), "home_customer_fx", new Date(System.currentTimeMillis()), true,"1005");
        cell.save();
        //1006

        cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_fw), "home_customer_fw", new Date(System.currentTimeMillis()), true,"1006");
        cell.save();
        //1007

        cell=new HotCell(Account.getUserId(), context.getString(R.string.customer_home_item_bg), "home_customer_bg", new Date(System.currentTimeMillis()), true,"1007");
        cell.save();
        //1008
         cell=new HotCell(Account.getUserId(), context.getString(R.string.label_home_item_fk), "home_customer_fk", new Date(System.currentTimeMillis()), true,"1008");
         // Reuses the employee title resource label_home_item_fk rather than a customer_home_item_
         // one.
         cell.save();
    }


    //通用
    public static List<String> getCommon(){

        // Each getter builds a new ArrayList per call, so callers may add to or reorder the result
        // without affecting later calls. The strings must match the keys passed in saveEmpHotcell
        // exactly, including the shorter cell_jj and cell_sp forms.
        List<String> cells=new ArrayList<>();
        cells.add("cell_home_bs");
        cells.add("cell_home_rw");
        cells.add("cell_jj");
        cells.add("cell_sp");
        cells.add("cell_home_jh");
        cells.add("cell_home_tj");
        cells.add("cell_home_kj");

        return  cells;
    }
    //行政
    public static List<String> getXingzhen(){

        // Mixes one inspection_ key with cell_home_ keys, and each of them is saved in
        // saveEmpHotcell.
        List<String> cells=new ArrayList<>();

        cells.add("cell_home_pzxj");
        cells.add("inspection_ss");
        cells.add("cell_home_sy");
        return  cells;
    }
    //客服
    public static List<String> getKefu(){
        // Includes cell_home_fx and cell_home_wj, which are saved with the six-argument
        // constructor. They sit alongside the seven-argument inspection entries kfxj, hwxj and
        // ggf.
        List<String> cells=new ArrayList<>();

        cells.add("cell_home_fw");
        cells.add("cell_home_kfxj");
        cells.add("cell_home_hwxj");
        cells.add("cell_home_ggf");
        cells.add("cell_home_fk");
        cells.add("cell_home_bg");
        cells.add("cell_home_fx");
        cells.add("cell_home_wj");

        return  cells;
    }


    //安全
    public static List<String> getAnquan(){


        // Contains the six-argument keys rc and cc followed by six seven-argument inspection keys.
        List<String> cells=new ArrayList<>();
        cells.add("cell_home_rc");
        cells.add("cell_home_cc");
        cells.add("cell_home_yjcg");
        cells.add("cell_home_zxxc");
        cells.add("cell_home_kzfxj");
        cells.add("cell_home_fxgk");
        cells.add("cell_home_xfjc");

        // This is the only seven-argument entry saved with true as its flag; the six inspection
        // keys above it were saved with false.
        cells.add("cell_home_xuhr");
        return  cells;
    }


    //环境
    public static List<String> getHuangjing(){

        // All five keys come from inspection entries saved with the seven-argument constructor and
        // false as the flag.
        List<String> cells=new ArrayList<>();
        cells.add("cell_home_bjgl");
        cells.add("cell_home_lhgl");
        cells.add("cell_home_ljqy");
        cells.add("cell_home_scgl");
        cells.add("cell_home_xs");


        return  cells;
    }


    //工程
    public static List<String> getGongcheng(){

        // All six keys come from six-argument entries saved with true as the flag, under codes
        // 1013, 1032, 1008, 1043, 1044 and 1045.
        List<String> cells=new ArrayList<>();
        cells.add("cell_home_yz");
        cells.add("cell_home_zx");
        cells.add("cell_home_gc");
        cells.add("cell_home_gccb");
        cells.add("cell_home_gcwb");
        cells.add("cell_home_gcxj");


        return  cells;
    }
    //统计报表_工程
    public static List<String> getBaobiao_Gongcheng(){

        // Returns codes rather than keys because all five statistics entries share the key
        // cell_home_tj2. Here 1035 and 1036 are the two saved last in saveEmpHotcell.
        List<String> cells=new ArrayList<>();
        cells.add("1035");
        cells.add("1036");
        return  cells;
    }
    //统计报表_综合
    public static List<String> getBaobiao_zonghe(){

        // Holds only 1037, the first statistics entry saved.
        List<String> cells=new ArrayList<>();
        cells.add("1037");
        return  cells;
    }
    //统计报表_客服
    public static List<String> getBaobiao_kefu(){

        // Together the three report lists cover the five statistics codes 1035 to 1039, each
        // exactly once.
        List<String> cells=new ArrayList<>();
        cells.add("1038");
        cells.add("1039");
        return  cells;
    }

}
