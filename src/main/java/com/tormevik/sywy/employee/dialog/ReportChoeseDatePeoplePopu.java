/*
 * Shows a popup anchored to the right edge where the user picks a start date, an end date, a
 * person and report text, then passes them to a subclass. Construction inflates the layout, wires
 * the listeners, fills both date fields with today's date and prepares the person picker. show()
 * dims the host window and opens the popup, and the dismiss listener restores full opacity on
 * every close. On commit the date texts are reformatted to yyyy/MM/dd and handed to the abstract
 * four-argument getDate.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.db.Commercialassets;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.UiTool;

import java.util.Calendar;
import java.util.Date;

public abstract class ReportChoeseDatePeoplePopu {
    private PopupWindow popupWindow;

    private TextView cancel;
    private TextView commit;
    private View la_startDate, la_endDate;
    private TextView start_date;
    private TextView end_date;

    private Calendar cal;
    /**
     * Today's year, zero-based month and day, set once in getDate(); every date picker opens on
     * these values rather than on the date already in the field.
     */
    private int year,month,day;
    //1,start;2,end
    private int type;
    private View rootView;
    private Activity context;
    private EditText report_content;
    private TextView people, text_people;
    /**
     * Id of the person chosen in SubAppuserChoeseDialog; it stays null until a person is picked
     * and is passed on unchanged at commit.
     */
    private String appuser_id;
    private String reportcontent;
    private SubAppuserChoeseDialog subAppuserChoeseDialog;

    public ReportChoeseDatePeoplePopu(Activity context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initPopu();
    }

    private void initPopu() {
        View mainView = LayoutInflater.from(context).inflate(R.layout.popu_report_choesetimepeople,null, false);
        cancel = (TextView) mainView.findViewById(R.id.cancel);
        commit = (TextView) mainView.findViewById(R.id.commit);

        start_date = (TextView) mainView.findViewById(R.id.start_date);
        end_date = (TextView) mainView.findViewById(R.id.end_date);
        la_startDate = mainView.findViewById(R.id.la_startDate);
        la_endDate = mainView.findViewById(R.id.la_endDate);
        text_people = (TextView) mainView.findViewById(R.id.text_people);
        report_content = (EditText) mainView.findViewById(R.id.report_content);
        View la_people = mainView.findViewById(R.id.la_people);
        people = (TextView) mainView.findViewById(R.id.people);

        ClickListenner listenner = new ClickListenner();
        cancel.setOnClickListener(listenner);
        commit.setOnClickListener(listenner);
        la_startDate.setOnClickListener(listenner);
        la_endDate.setOnClickListener(listenner);
        int screenwigth = UiTool.getScreenWidth(context);
        // The popup is 80% of the screen width and full height; for example, a 1080-pixel-wide
        // screen gives an 864-pixel popup.
        popupWindow = new PopupWindow(mainView, (int)(screenwigth*0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_choeseDate);
        popupWindow.setTouchable(true);
        // Touches outside the popup do not close it; cancel and commit both call dismiss.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Cancel, commit and any other close all end here, so the host window returns to full
        // opacity however the popup goes away.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backBackGround();
            }
        });

        getDate();
        // Picking a person stores its app user id for the commit and shows its name in the people
        // field.
        subAppuserChoeseDialog = new SubAppuserChoeseDialog(context, new SubAppuserChoeseDialog.OnClickListener() {
            @Override
            public void onClick(Commercialassets commercialassets) {
                appuser_id = commercialassets.getNew_appuserid();
                people.setText(commercialassets.getNew_name());
            }
        });
        subAppuserChoeseDialog.setTitle("选择人员");
        la_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subAppuserChoeseDialog.show();
            }
        });
    }

    /**
     * Dims first, so the host window is already faded when the popup slides in.
     */
    public void show(){
        setBackGroundP();
        popupWindow.showAtLocation(rootView, Gravity.RIGHT,0,0);
    }
    /**
     * Replaces the caption beside the person field; the view exists as soon as construction
     * finishes.
     */
    public void setLableText(){
        text_people.setText("处  理 人 ：");
    }

    private  void setBackGroundP(){
        // An alpha of 0.4 fades the whole host activity behind the popup.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
        popupWindow.update();
    }

    private void backBackGround(){
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    private void getDate(){
         // Calendar.MONTH is zero-based, so a month value of 2 is written as 3月.
         cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);//获取年月日
         month = cal.get(Calendar.MONTH);//获取到的月份是从0开始计数
         day = cal.get(Calendar.DAY_OF_MONTH);
         start_date.setText(year+"年"+(month+1)+"月"+day+"日");
        end_date.setText(year+"年"+(month+1)+"月"+day+"日");
    }
    private class  ClickListenner implements  View.OnClickListener{
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.cancel){
                popupWindow.dismiss();
                return;
            }
            // A non-empty start is converted from the 年月日 text to yyyy/MM/dd. An empty end
            // defaults to today in the same form, so whenever the callback runs it gets two dates.
            // An empty start shows a toast instead of calling back, and the popup closes in both
            // cases.
            if(view.getId() == R.id.commit){
                String start = start_date.getText().toString();
                String end = end_date.getText().toString();
                if(!TextUtils.isEmpty(start)) {
                    String s = DateUtil.str2Str(start, "yyyy年MM月dd日", "yyyy/MM/dd");
                    String e = null;
                    if (TextUtils.isEmpty(end)) {
                        e = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy/MM/dd");
                    } else {
                        e = DateUtil.str2Str(end, "yyyy年MM月dd日", "yyyy/MM/dd");
                    }
                    getDate(appuser_id, s, e, report_content.getText().toString());
                }else {
                    MyApplication.showToast("请选择开始日期");
                }
                popupWindow.dismiss();
                return;
            }
            if(view.getId() == R.id.la_startDate){
                type = 1;
                showDialog();

            }
            // An end date needs a start date first, because the end picker uses the start as its
            // minimum.
            if(view.getId() == R.id.la_endDate){
                type = 2;
                if (TextUtils.isEmpty(start_date.getText().toString())){
                    MyApplication.showToast("请选择开始日期");
                    return;
                }
                showDialog();

            }
        }
    }
    /**
     * Choosing a start date clears the end field, so an end chosen before a later start cannot
     * remain.
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (type== 1){
                start_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                end_date.setText("");
            }else if (type == 2){
                end_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
            }
        }
    };
     /**
      * Both pickers cap the date at the current time. The end picker also sets its minimum to the
      * start date, parsed back from the start field's text.
      */
     void showDialog(){

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, 5, listener,
                    year, month,day);

            DatePicker datePicker = datePickerDialog.getDatePicker();
            if (type == 1){
                datePicker.setMaxDate(new Date(System.currentTimeMillis()).getTime());
            }else if (type == 2){
                datePicker.setMaxDate(new Date(System.currentTimeMillis()).getTime());
                datePicker.setMinDate( DateUtil.str2Date(start_date.getText().toString(),"yyyy年MM月dd日").getTime());
            }
            datePickerDialog.show();

    }

    public abstract void getDate(String appuserId, String start, String end, String s);
}
