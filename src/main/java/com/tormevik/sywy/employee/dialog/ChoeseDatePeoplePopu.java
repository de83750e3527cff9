/*
 * Shows a side popup where the user picks a start date, an end date and a person, then passes the
 * chosen user id and both dates to the subclass through the abstract getDate(String, String,
 * String). The constructor builds the popup once. show() dims the host activity window and opens
 * the popup, and any dismissal restores full opacity. The date rows open a DatePickerDialog whose
 * limits depend on the type field, and the people row opens a SubAppuserChoeseDialog whose
 * callback fills appuser_id. The dates are kept only as display text in the pattern yyyy年MM月dd日
 * and are converted to yyyy/MM/dd on commit.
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

public abstract class ChoeseDatePeoplePopu {
    private View la_endDate;
    private View la_startDate;
    private Calendar cal;
    /**
     * Today's date, captured once by getDate(); every DatePickerDialog opens on it, because
     * onDateSet's parameters shadow these fields and never update them.
     */
    private int year, month, day;
    private TextView start_date, end_date,text_people,people;
    private TextView cancel, commit;
    private PopupWindow popupWindow;
    private Activity context;
    /**
     * 1 while the start row is being picked and 2 for the end row; showDialog and the date
     * listener both branch on it.
     */
    private int type;
    private View rootView;
    private SubAppuserChoeseDialog subAppuserChoeseDialog;
    /**
     * Stays null until a person is chosen, and is passed to the callback as it is.
     */
    private String appuser_id;

    public ChoeseDatePeoplePopu(Activity context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initPopu();
    }

    private void initPopu() {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_choesetimepeople, null);
        cancel = (TextView) view.findViewById(R.id.cancel);
        commit = (TextView) view.findViewById(R.id.commit);
        start_date = (TextView) view.findViewById(R.id.start_date);
        end_date = (TextView) view.findViewById(R.id.end_date);
        la_startDate = view.findViewById(R.id.la_startDate);
        la_endDate = view.findViewById(R.id.la_endDate);
        text_people = view.findViewById(R.id.text_people);
        View la_people=view.findViewById(R.id.la_people);
        people=view.findViewById(R.id.people);

        ClickListenner listenner = new ClickListenner();
        cancel.setOnClickListener(listenner);
        commit.setOnClickListener(listenner);
        la_startDate.setOnClickListener(listenner);
        la_endDate.setOnClickListener(listenner);
        // The popup is 80% of the screen width and full height, so a 1080 px wide screen gives an
        // 864 px popup.
        popupWindow = new PopupWindow(view, (int) (UiTool.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_choeseDate);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Whether the popup closes through cancel, commit or another route, this listener brings
        // the activity window back to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backBackGround();
            }
        });
        // Prefills both date rows with today, so a commit without touching the pickers covers a
        // single day.
        getDate();
        subAppuserChoeseDialog = new SubAppuserChoeseDialog(context, new SubAppuserChoeseDialog.OnClickListener() {
            @Override
            public void onClick(Commercialassets commercialassets) {
                // Both the id and the shown name come from the picked record; the id is only sent
                // on commit.
                appuser_id = commercialassets.getNew_appuserid();
                people.setText(commercialassets.getNew_name());
            }
        });
        subAppuserChoeseDialog.setTitle("选择人员");
        la_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subAppuserChoeseDialog.show();
            }
        });
    }

    private class ClickListenner implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.cancel) {
                popupWindow.dismiss();
            } else if (v.getId() == R.id.commit) {
                String startDate = start_date.getText().toString();
                String endDate = end_date.getText().toString();
                // An empty start date only shows a toast; otherwise both dates are converted from
                // the display pattern to yyyy/MM/dd before the callback.
                if (!TextUtils.isEmpty(startDate)) {
                    startDate = DateUtil.str2Str(startDate, "yyyy年MM月dd日", "yyyy/MM/dd");
                    // The end text is empty after a new start date is picked, and in that case
                    // today's date is used as the end.
                    if (TextUtils.isEmpty(endDate))
                        endDate = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy/MM/dd");
                    else
                        endDate = DateUtil.str2Str(endDate, "yyyy年MM月dd日", "yyyy/MM/dd");
                    getDate(appuser_id,startDate,endDate);
                }else
                    MyApplication.showToast("请选择开始日期");
                // Runs in both branches, so the popup closes even when nothing was submitted.
                popupWindow.dismiss();
            } else if (v.getId() == R.id.la_startDate) {
                type = 1;
                showDialog();
            } else if (v.getId() == R.id.la_endDate) {
                type = 2;
                // The end picker needs a start date, because showDialog parses that text for the
                // picker's minimum.
                if (TextUtils.isEmpty(start_date.getText().toString())) {
                    MyApplication.showToast("请选择开始日期");
                    return;
                }
                showDialog();
            }
        }
    }

    public void show() {
        setBackGroundP();
        // The dimming must happen before the popup is shown; the popup is placed at the right edge
        // of rootView's window.
        popupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
    }

    public void setLableText(){
        text_people.setText("处  理 人 ：");
    }

    private void setBackGroundP() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // 0.4 alpha fades the activity behind the popup, and backBackGround sets it back to 1.0.
        params.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
        popupWindow.update();
    }

    private void backBackGround() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1.0f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so a month value of 2 is shown as 3.
        start_date.setText("" + year + "年" + (month + 1) + "月" + day + "日");
        end_date.setText("" + year + "年" + (month + 1) + "月" + day + "日");
    }

    void showDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, listener, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        if (type == 1){
            // Both pickers stop at the current time; the end picker also cannot go before the
            // shown start date.
            datePicker.setMaxDate(new Date(System.currentTimeMillis()).getTime());
        }else if (type == 2) {
            datePicker.setMaxDate(new Date(System.currentTimeMillis()).getTime());
            datePicker.setMinDate(DateUtil.str2Date(start_date.getText().toString(), "yyyy年MM月dd日").getTime());
        }


        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (type == 1) {
                start_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                // Picking a new start date clears the end date, so an end date earlier than the
                // new start cannot stay; commit then uses today.
                end_date.setText("");
            } else if (type == 2)
                end_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        }
    };

    /**
     * Receives the person id (possibly null) and the start and end dates as yyyy/MM/dd strings.
     */
    public abstract void getDate(String appuser_id,String startTime, String endTime);
}
