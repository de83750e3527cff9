/*
 * Shows a side popup for picking a start and end date, and passes both dates, reformatted as
 * yyyy/MM/dd, to the subclass through the abstract getDate(String, String). The constructor
 * inflates the layout, wires the click listener and prefills both rows with today. show() dims the
 * host activity window, and the dismiss listener undoes that. The dates exist only as TextView
 * text in the pattern yyyy年MM月dd日. The type field tells the shared DatePickerDialog listener which
 * row it is filling.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.DatePickerDialog;
import android.graphics.Color;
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
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.UiTool;

import java.util.Calendar;
import java.util.Date;

public abstract class ChoeseDatePopu {
    private View la_endDate;
    private View la_startDate;
    private Calendar cal;
    /**
     * Today's date from getDate(); the picker always opens on it, since onDateSet's parameters
     * shadow these fields.
     */
    private int year, month, day;
    private TextView start_date, end_date;
    private TextView cancel, commit;
    private PopupWindow popupWindow;
    private Activity context;
    /**
     * 1 for the start row, 2 for the end row; read by showDialog and by the date listener.
     */
    private int type;
    private View rootView;

    public ChoeseDatePopu(Activity context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initPopu();
    }

    private void initPopu() {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_choesetime, null);
        cancel = (TextView) view.findViewById(R.id.cancel);
        commit = (TextView) view.findViewById(R.id.commit);
        start_date = (TextView) view.findViewById(R.id.start_date);
        end_date = (TextView) view.findViewById(R.id.end_date);
        la_startDate = view.findViewById(R.id.la_startDate);
        la_endDate = view.findViewById(R.id.la_endDate);
        ClickListenner listenner = new ClickListenner();
        cancel.setOnClickListener(listenner);
        commit.setOnClickListener(listenner);
        la_startDate.setOnClickListener(listenner);
        la_endDate.setOnClickListener(listenner);
        // The popup is 80% of the screen width, for example 864 px on a 1080 px screen, and full
        // height.
        popupWindow = new PopupWindow(view, (int) (UiTool.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_choeseDate);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal restores the activity window's opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backBackGround();
            }
        });
        // Starts both rows at today, so an immediate commit gives a one-day range.
        getDate();
    }

    /**
     * Only the cancel and commit text colours change: one colour when isCustomer is true and
     * another otherwise.
     */
    public void setCustomerType(boolean isCustomer) {
        if (isCustomer) {
            commit.setTextColor(Color.parseColor("#ed913a"));
            cancel.setTextColor(Color.parseColor("#ed913a"));
        } else {
            commit.setTextColor(Color.parseColor("#46a9eb"));
            cancel.setTextColor(Color.parseColor("#46a9eb"));
        }
    }

    private class ClickListenner implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.cancel) {
                popupWindow.dismiss();
            } else if (v.getId() == R.id.commit) {
                String startDate = start_date.getText().toString();
                String endDate = end_date.getText().toString();
                // Without a start date only a toast appears; otherwise both texts are converted to
                // yyyy/MM/dd and passed on.
                if (!TextUtils.isEmpty(startDate)) {
                    startDate = DateUtil.str2Str(startDate, "yyyy年MM月dd日", "yyyy/MM/dd");
                    // An empty end date, which follows any new start pick, is replaced with today.
                    if (TextUtils.isEmpty(endDate))
                        endDate = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy/MM/dd");
                    else
                        endDate = DateUtil.str2Str(endDate, "yyyy年MM月dd日", "yyyy/MM/dd");
                    getDate(startDate,endDate);
                }else
                    MyApplication.showToast("请选择开始日期");
                // Closes the popup whether or not the callback ran.
                popupWindow.dismiss();
            } else if (v.getId() == R.id.la_startDate) {
                type = 1;
                showDialog();
            } else if (v.getId() == R.id.la_endDate) {
                type = 2;
                // The start text is needed here because showDialog parses it as the end picker's
                // minimum date.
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
        popupWindow.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
    }

    private void setBackGroundP() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // 0.4 alpha fades the activity behind the popup until backBackGround sets it back to 1.0.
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
        // Calendar months are 0-based, so a month value of 0 is shown as 1.
        start_date.setText("" + year + "年" + (month + 1) + "月" + day + "日");
        end_date.setText("" + year + "年" + (month + 1) + "月" + day + "日");
    }

    void showDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, listener, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        if (type == 1){
            // Neither picker allows a future date, and the end picker also starts no earlier than
            // the shown start date.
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
                // A new start date clears the end date, so on commit the end becomes today unless
                // another end date is picked.
                end_date.setText("");
            } else if (type == 2)
                end_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        }
    };

    /**
     * Receives the start and end dates as yyyy/MM/dd strings.
     */
    public abstract void getDate(String startTime, String endTime);
}
