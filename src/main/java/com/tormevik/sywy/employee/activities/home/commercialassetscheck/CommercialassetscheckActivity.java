/*
 * Runs a local asset count sheet. On start it looks in the local database for a saved working copy
 * of the count and offers to resume it. If there is none, or the user declines, it builds a new
 * copy from the stored assets with item type code 100000000. The row list is shared by the
 * adapter, the scan handler and the quantity text watchers, and every quantity edit is written
 * both into the list item and back to the database. Commit marks rows that have a quantity as
 * checked, sends a header (month, type code, current year) with the rows as JSON, and on success
 * deletes the working copy and closes the screen. The type and month picks are also stored in
 * Account so that a resumed copy can restore them.
 */
package com.tormevik.sywy.employee.activities.home.commercialassetscheck;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.MyTextWatcher;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.dialog.EnginrepairCloseDialog;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.card.CommercialassetH;
import com.tormevik.sywy.model.card.Commercialassetscheck;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class CommercialassetscheckActivity extends Activity {
    @BindView(R.id.table)
    RecyclerView table;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.scroll)
    View scroll;
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<Commercialassetscheck> commercialassetscheckList;
    /**
     * Labels for the month picker; the entry at index i stands for month number i + 1.
     */
    private String[] months=new String[]{"一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月"};
    /**
     * Index 0 pairs with type code 100000000 and index 1 with 100000001, both in showTypeDialog
     * and in commit.
     */
    private String[] types=new String[]{"固定资产","标识标牌"};
    /**
     * Set from the preselected month when the month dialog opens and by a row tap, as which + 1.
     */
    private Integer monthposition=0;
    /**
     * Index into types. It is set from the shown text when the dialog opens and by each tap, then
     * read by the confirm button.
     */
    private Integer typePostion=0;

    /**
     * Starts the screen from any Context and passes no extras.
     */
    public static void show(Context context){
        context.startActivity(new Intent(context,CommercialassetscheckActivity.class));
    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }


    @OnClick(R.id.ig_qrcode)
    void getCode(){
        // The request code 10001 must match the check in onActivityResult.
        startActivityForResult(new Intent(this,WeChatCaptureActivity.class),10001);
    }

    @OnClick(R.id.choese_type)
    void choeseType(){
        showTypeDialog();
    }

    @OnClick(R.id.chose_month)
    void choeseMonth(){
        showMonthDialog();
    }

    @OnClick(R.id.updata)
    void upData(){
        commit();
    }


    @Override
    protected void initData() {
        super.initData();
        // The recycler must be set up before getHistoryData, because its callbacks clear and
        // refill commercialassetscheckList and notify myAdapter.
        initRecycle();
        getHistoryData();
    }

    public void initRecycle(){
        // This one list instance is given to the adapter. Later code clears and refills it in
        // place, so the adapter keeps seeing the current rows.
        commercialassetscheckList = new ArrayList<>();
        myAdapter=new MyAdapter(commercialassetscheckList);
        table.setAdapter(myAdapter);
        linearLayoutManager = new LinearLayoutManager(this);
        table.setLayoutManager(linearLayoutManager);
    }

    public void showMonthDialog(){
        // The month text holds the month number. For example, "3" preselects index 2 and sets
        // monthposition to 3, and blank text preselects the first entry.
        int month_selection=0;
        String text = month.getText().toString();
        if (!TextUtils.isEmpty(text)){
           month_selection=Integer.parseInt(text)-1;
        }else {
           month_selection=0;
        }

        monthposition=month_selection+1;
        AlertDialog monthPickerdialog = new AlertDialog.Builder(this, 5).setTitle("选择月")
                .setSingleChoiceItems(months, month_selection, new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                          monthposition=which+1;
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes monthposition as preselected or last tapped in this
                        // dialog.
                        month.setText(""+String.valueOf(monthposition));
                        // getHistoryData reads this saved month back when a working copy is
                        // resumed.
                        Account.saveCommercia_nonth(monthposition);



                    }
                }).setNegativeButton("取消",null).show();
    }

    public void showTypeDialog(){
        // Any shown text other than types[1] preselects index 0.
        int selection =0;
        String trim = type.getText().toString();
        if (!TextUtils.isEmpty(trim)){
            if (trim.equals("标识标牌")){
                 selection=1;
            }
        }
        typePostion=selection;
        AlertDialog typeDialog = new AlertDialog.Builder(this, 5).setTitle("选择资产类型")
                .setSingleChoiceItems(types, selection, new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                            typePostion=which;
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                                // This is computed before setText, because afterwards the two
                                // texts would always be equal.
                                boolean changed=!types[typePostion].equals(type.getText().toString());
                                type.setText(types[typePostion]);
                                // This local int shadows the TextView field named type inside this
                                // listener.
                                int type=100000000;
                                if (typePostion==1){
                                    type=100000001;
                                }
                                Account.saveCommercia_type(type);
                                // Changing the type rebuilds the list through getData, which
                                // replaces any saved working copy; the same type keeps it.
                                if (changed) getData(type);

                    }
                }).setNegativeButton("取消",null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and the scanner returns the scanned text in the "code" extra.
        if (requestCode==10001&&resultCode==-1){
            String code = data.getStringExtra("code");
            checkCom(code);

        }

    }

    /**
     * The row whose input flag the last matching scan showed, or -1 for none. The next scan hides
     * that flag first.
     */
    private int lastcheckPostion=-1;
    public void checkCom(String code){
        if (TextUtils.isEmpty(code)){
            return;
        }
        // The bounds check matters because the list may have been rebuilt shorter since the last
        // scan.
        if (lastcheckPostion>=0&&lastcheckPostion<commercialassetscheckList.size()){
            // getViewByPosition returns null for rows that are not laid out, so the flag is only
            // hidden when the row view exists.
            View viewByPosition1 = myAdapter.getViewByPosition(table, lastcheckPostion, R.id.input_flag);
            if (viewByPosition1!=null){
                viewByPosition1.setVisibility(View.GONE);
            }

        }

        // The loop does not stop at the first match. If several rows share the scanned name, each
        // one is handled, and the last match sets lastcheckPostion and the scroll.
        for (int i = 0; i < commercialassetscheckList.size(); i++) {
            Commercialassetscheck commercialassetscheck = commercialassetscheckList.get(i);
            String new_commercialassetsidname = commercialassetscheck.getNew_commercialassetsidname();
            if (code.equals(new_commercialassetsidname)){
                View view = linearLayoutManager.findViewByPosition(i);
                L.e(""+view.getTop());
                // The outer view is scrolled to the matched row's top offset within the list.
                scroll.scrollTo(0,view.getTop());
                lastcheckPostion=i;
                EditText quantity=(EditText)myAdapter.getViewByPosition(table, i, R.id.quantity);
                // A missing quantity field ends the whole scan, so later matching rows are not
                // handled and the flag is not shown.
                if (quantity==null)
                    return;
                if ("固定资产".equals(type.getText().toString())){
                    // For types[0] each scan counts one unit. Setting "1" fires the row's text
                    // watcher, which stores and saves the quantity.
                    quantity.setText("1");
                }else {
                    //键盘
                    quantity.requestFocus();
                    InputMethodManager imm = (InputMethodManager) quantity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                }
               View view2= myAdapter.getViewByPosition(table, i, R.id.input_flag);
               if (view2!=null){
                   // The flag marks the scanned row; convert hides it again whenever the row is
                   // rebound.
                   view2.setVisibility(View.VISIBLE);
               }

            }
        }

    }

    /**
     * The database read runs on a new thread, and the resume prompt is posted to the UI thread.
     * The empty-history path and the decline path both call getData(100000000), which deletes any
     * saved rows.
     */
    public void getHistoryData(){
       new Thread(new Runnable() {
           @Override
           public void run() {
               final List<Commercialassetscheck> historyData = SQLite.select().from(Commercialassetscheck.class).queryList();
               if (historyData.size()>0) {

                   Run.onUiAsync(new Action() {
                       @Override
                       public void call() {
                           EnginrepairCloseDialog dialog = new EnginrepairCloseDialog(CommercialassetscheckActivity.this, new EnginrepairCloseDialog.OnCommitListenner() {
                               @Override
                               public void onCommit(MyDialog myDialog) {
                                   // Resuming fills the shared list with the saved rows, including
                                   // the quantities the text watchers saved.
                                   commercialassetscheckList.clear();
                                   String query = ""+Account.getCommercia_type();
                                   for (Commercialassetscheck data : historyData) {
                                       commercialassetscheckList.add(data);

                                   }
                                   myAdapter.notifyDataSetChanged();
                                   int month1 = Account.getCommercia_month();
                                   // -100 is treated as "nothing saved" and falls back to month 1;
                                   // the type below falls back to 100000000 in the same way.
                                   if (month1==-100){
                                       month1=1;
                                   }
                                   month.setText(""+month1);
                                   int type1 = Account.getCommercia_type();
                                   if (type1==-100){
                                       type1=100000000;
                                   }
                                   if (type1==100000000){
                                        type.setText("固定资产");
                                   }else {
                                       type.setText("标识标牌");
                                   }
                                   myDialog.dismiss();
                               }
                           });
                           dialog.setOnCancelListenner(new EnginrepairCloseDialog.OnCancelListenner() {
                               @Override
                               public void onClose() {
                                   // Declining discards the saved copy, because getData deletes
                                   // the table before rebuilding it.
                                   getData(100000000);
                               }
                           });
                           dialog.setContent("检测到您有上次未完成的盘点单，是否继续？");
                           dialog.setTitle("提示");
                           dialog.show();

                       }
                   });
               }else {
                   getData(100000000);
               }
           }
       }).start();
    }

    /**
     * Deletes the working copy, then copies each stored asset into a new check row. Only rows
     * whose item type equals typecode are kept and saved, so with typecode 100000001 only assets
     * of type 100000001 remain. The list swap and the type label are then posted to the UI thread;
     * any code other than 100000000 shows types[1].
     */
    public void getData(final int typecode){

        new Thread(new Runnable() {
            @Override
            public void run() {
                SQLite.delete().from(Commercialassetscheck.class).execute();
                final List<new_commercialassets> history = SQLite.select().from(new_commercialassets.class).queryList();
                final List<Commercialassetscheck> newList = new ArrayList<>();
                for (new_commercialassets data : history) {
                    Commercialassetscheck assetscheck = new Commercialassetscheck();
                    assetscheck.setNew_commercialassetsid(data.getNew_commercialassetsid());
                    assetscheck.setNew_itemname(data.getNew_itemname());
                    assetscheck.setNew_itemcode(data.getNew_itemcode());
                    // The asset's stored quantity becomes the expected quantity. The counted
                    // quantity stays null until it is entered or scanned.
                    assetscheck.setNew_quantitydue(data.getNew_quantity());
                    assetscheck.setNew_model(data.getNew_model());
                    assetscheck.setNew_uomid(data.getNew_uomid());
                    assetscheck.setNew_uomidname(data.getNew_uomidname());
                    assetscheck.setNew_remark(data.getNew_remark());
                    // The asset name becomes the row identifier that checkCom compares scanned
                    // codes against.
                    assetscheck.setNew_commercialassetsidname(data.getNew_name());
                        if (data.getNew_itemtype()==typecode){
                            newList.add(assetscheck);
                            assetscheck.save();
                        }

                }
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        if (typecode==100000000){
                            type.setText("固定资产");
                        }else {
                            type.setText("标识标牌");
                        }
                        // The shared list is refilled in place rather than replaced, so the
                        // adapter keeps its reference.
                        commercialassetscheckList.clear();
                        commercialassetscheckList.addAll(newList);
                        myAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();



    }

    public void commit(){
        // An empty list only shows a toast and sends nothing.
        if (commercialassetscheckList.size()>0){
            for (Commercialassetscheck data : commercialassetscheckList) {
                // A row counts as checked when its quantity is non-null, so an entered 0 also
                // counts as checked.
                data.setNew_checkstatus(data.getNew_quantity()==null?false:true);
            }
            String trim = type.getText().toString();
            // Check statuses are already set when this early return happens, and no progress
            // dialog has been shown yet.
            if (TextUtils.isEmpty(trim)){
                MyApplication.showToast("请选择类型");
             return;
            }
            int type1=100000000;
            if (trim.equals("标识标牌")){
                type1=100000001;
            }
            // Both network callbacks dismiss this dialog.
            showNotDialog("正在提交数据");

            // Blank month text falls back to month 1.
            int month1 = 1;
            String trim1 = month.getText().toString();
            if (!TextUtils.isEmpty(trim1)){
                month1 =Integer.parseInt(trim1);
            }
            Calendar instance = Calendar.getInstance();
            // The year comes from the device clock at submit time; it is not stored with the
            // working copy.
            int year = instance.get(Calendar.YEAR);
            CommercialassetH commercialassetH = new CommercialassetH();
            commercialassetH.setNew_month(month1);
            commercialassetH.setNew_itemtype(type1);
            commercialassetH.setNew_year(year);
            List<CommercialassetH> commercialassetHS = new ArrayList<>();
            commercialassetHS.add(commercialassetH);
            // Table2 carries a one-element header list as table and the rows as table1, and
            // JsonUtil serializes both into the request body.
            Table2 table2 = new Table2<CommercialassetH,Commercialassetscheck>();
            table2.setTable(commercialassetHS);
            table2.setTable1(commercialassetscheckList);

            NetMannager.new_commercialassetscheckheaderAdd(JsonUtil.toJson(table2), new DataSource.Callback() {
                @Override
                public void onDataNotAvailable(String strRes, int errorcode, String strMsg) {
                    dismissDialog();
                    // On failure the saved working copy is kept, so the next start offers to
                    // resume it.
                    MyApplication.showToast(strMsg);
                }

                @Override
                public void onDataLoaded(String strRes, List data) {
                    dismissDialog();
                    // On success the working copy is deleted, so the next start does not offer to
                    // resume.
                    SQLite.delete().from(Commercialassetscheck.class).execute();
                    finish();
                }
            });




        }else {
            MyApplication.showToast("盘点记录为空");
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_commercialassetscheck;
    }

    /**
     * Binds each check row. Its quantity box writes edits back to the shared list and to the
     * database through a per-position text watcher.
     */
    public class MyAdapter extends BaseQuickAdapter<Commercialassetscheck, BaseViewHolder>{
        public MyAdapter(@Nullable List<Commercialassetscheck> data) {
            super(R.layout.cell_commercialasset_updata, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, Commercialassetscheck item) {
            int layoutPosition = helper.getAdapterPosition();
            // Rows alternate colours: even positions get #f9f9f9 and odd positions get white.
            if (layoutPosition%2==0){
                helper.setBackgroundColor(R.id.background, Color.parseColor("#f9f9f9"));
            }else {
                helper.setBackgroundColor(R.id.background, Color.WHITE);
            }
            helper.setText(R.id.no,item.getNew_commercialassetsidname());
            helper.setText(R.id.name,item.getNew_itemname());
            helper.setText(R.id.quantitydue,""+item.getNew_quantitydue());
            // The flag is hidden on every bind, because a recycled view may still show it from an
            // earlier scan.
            helper.setVisible(R.id.input_flag,false);
            Double new_quantity = item.getNew_quantity();
            String qq="";
            if (new_quantity!=null){
                // intValue truncates, so 2.7 shows as "2".
                int i = new_quantity.intValue();
                qq=String.valueOf(i);
            }
            EditText quantity=helper.getView(R.id.quantity);
            MyTextWatcher watcher=getTextWatch(layoutPosition);
            // The tag holds the watcher from the previous bind. It is removed before setText, so
            // filling in this row's text is not saved under that earlier position.
            Object tag = quantity.getTag();
            if (tag!=null&&tag instanceof MyTextWatcher){
                quantity.removeTextChangedListener((TextWatcher)tag);
            }
            helper.setText(R.id.quantity,qq);
            quantity.addTextChangedListener(watcher);
            quantity.setTag(watcher);


            // Rows of types[0] are not editable by hand; their counts come from scans.
            if ("固定资产".equals(type.getText())){
                quantity.setFocusable(false);
                quantity.setFocusableInTouchMode(false);
                quantity.setEnabled(false);
            }else {
                quantity.setFocusable(true);
                quantity.setFocusableInTouchMode(true);
                quantity.setEnabled(true);
            }

        }

        /**
         * The watcher is tied to the position at bind time. Text "3" stores 3.0, and empty or
         * non-numeric text stores null, which commit then treats as unchecked.
         */
        public MyTextWatcher getTextWatch(final int postion){
            MyTextWatcher textWatcher=new MyTextWatcher(postion) {
                @Override
                public void textChanged(Editable editable, int position) {
                    String s = editable.toString();
                    L.e("postion:"+postion+" "+s);
                    Double dd=null;
                    if (!TextUtils.isEmpty(s)){
                        // Text that is not a number is saved as no count.
                        try {
                            dd=Double.parseDouble(s);
                        } catch (NumberFormatException e) {
                            dd=null;
                        }
                    }
                    // Positions outside the current list are ignored, for example after the list
                    // has been rebuilt shorter.
                    if (postion<commercialassetscheckList.size()&&postion>=0){
                        Commercialassetscheck commercialassetscheck = commercialassetscheckList.get(postion);
                        commercialassetscheck.setNew_quantity(dd);
                        // Saving keeps the entered count in the working copy table, so resuming
                        // restores it.
                        commercialassetscheck.save();
                        commercialassetscheckList.set(postion,commercialassetscheck);
                    }
                }
            };
            return textWatcher;
        }




    }

}
