/*
 * Lets the user pick one of six weather settings and sends the choice to the server. Each
 * setWeatherN button uses this activity as its click listener. onClick maps the button id to a
 * numeric code, and setWeather posts that code through NetMannager. On success, setWeatherSucces
 * resets all six weatherN labels, highlights the one that matches the code and saves the code in
 * BaseData. initWidget reads the saved code at startup and passes a value derived from it to
 * setWeatherSucces.
 */
package com.tormevik.sywy.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.mannager.NetMannager;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public class SetWeatherActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.weather0)
    TextView weather0;
    @BindView(R.id.weather1)
    TextView weather1;
    @BindView(R.id.weather2)
    TextView weather2;
    @BindView(R.id.weather3)
    TextView weather3;
    @BindView(R.id.weather4)
    TextView weather4;
    @BindView(R.id.weather5)
    TextView weather5;
    /*
    天气按钮
     */
    @BindView(R.id.setweater0)
    TextView setWeather0;
    @BindView(R.id.setweater1)
    TextView setWeather1;
    @BindView(R.id.setweater2)
    TextView setWeather2;
    @BindView(R.id.setweater3)
    TextView setWeather3;
    @BindView(R.id.setweater4)
    TextView setWeather4;
    @BindView(R.id.setweater5)
    TextView setWeather5;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_weather;
    }

    public static void show(Context context) {

        context.startActivity(new Intent(context, SetWeatherActivity.class));
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void showNot(Context context) {
        Intent intent = new Intent(context, SetWeatherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // These listeners are set here rather than in the binding class, and all six route to
        // onClick.
        setWeather0.setOnClickListener(this);
        setWeather1.setOnClickListener(this);
        setWeather2.setOnClickListener(this);
        setWeather3.setOnClickListener(this);
        setWeather4.setOnClickListener(this);
        setWeather5.setOnClickListener(this);
        // Stored values 0 to 5 are replaced by the matching button's view id. Any other stored
        // value, such as 100000002, is passed on unchanged and highlights weather3.
        int weatherCode = BaseData.getWeatherCode(FlowManager.getContext());
        switch (weatherCode) {
            case 0:
                weatherCode = setWeather0.getId();
                break;
            case 1:
                weatherCode = setWeather1.getId();
                break;
            case 2:
                weatherCode = setWeather2.getId();
                break;
            case 3:
                weatherCode = setWeather3.getId();
                break;
            case 4:
                weatherCode = setWeather4.getId();
                break;
            case 5:
                weatherCode = setWeather5.getId();
                break;
        }
        // setWeatherSucces highlights a label only for 100000000 to 100000005. Any other value
        // leaves all six labels white.
        setWeatherSucces(weatherCode);
    }

    @OnClick(R.id.back)
    void onBack() {
        // Calls the base back behaviour directly, skipping any onBackPressed override in this
        // class.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        setBackGound(id);
    }

    /**
     * Mapping: setweater1 to setweater5 give 100000000 to 100000004, and setweater0 gives
     * 100000005. Any other id sends no request.
     */
    void setBackGound(int id) {
        switch (id) {
            case R.id.setweater1:
                setWeather(100000000);
                break;
            case R.id.setweater2:
                setWeather(100000001);
                break;
            case R.id.setweater3:
                setWeather(100000002);
                break;
            case R.id.setweater4:
                setWeather(100000003);
                break;
            case R.id.setweater5:
                setWeather(100000004);
                break;
            case R.id.setweater0:
                setWeather(100000005);
                break;
        }
    }

    /**
     * The code is sent as its decimal string, so 100000003 becomes "100000003". The highlight
     * changes only after the server reports success. A failure shows the server's message and
     * keeps the previous highlight.
     */
    public void setWeather(final int weatherCode) {
       showNotDialog("正在设置天气");
        NetMannager.new_systemconfigurationUpdate(weatherCode + "", new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                MyApplication.showToast("设置天气成功");
                setWeatherSucces(weatherCode);
            }
        });
    }

    /**
     * Resets all six labels first, so afterwards one label or none is highlighted. For example,
     * 100000004 saves that code and highlights weather5. Nothing is saved when the value matches
     * no case.
     */
    void setWeatherSucces(int id) {
        weather0.setBackgroundColor(Color.WHITE);
        weather1.setBackgroundColor(Color.WHITE);
        weather2.setBackgroundColor(Color.WHITE);
        weather3.setBackgroundColor(Color.WHITE);
        weather4.setBackgroundColor(Color.WHITE);
        weather5.setBackgroundColor(Color.WHITE);
        weather0.setTextColor(getResources().getColor(R.color.textSetting));
        weather1.setTextColor(getResources().getColor(R.color.textSetting));
        weather2.setTextColor(getResources().getColor(R.color.textSetting));
        weather3.setTextColor(getResources().getColor(R.color.textSetting));
        weather4.setTextColor(getResources().getColor(R.color.textSetting));
        weather5.setTextColor(getResources().getColor(R.color.textSetting));
        switch (id) {
            case 100000000:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000000);
                weather1.setBackgroundColor(Color.parseColor("#FFB0D3FD"));
                weather1.setTextColor(Color.WHITE);
                break;
            case 100000001:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000001);
                weather2.setBackgroundColor(Color.parseColor("#FFB0D3FD"));
                weather2.setTextColor(Color.WHITE);
                break;
            case 100000002:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000002);
                weather3.setBackgroundColor(Color.parseColor("#FFB0D3FD"));
                weather3.setTextColor(Color.WHITE);
                break;
            case 100000003:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000003);
                weather4.setBackgroundColor(Color.parseColor("#FFB0D3FD"));
                weather4.setTextColor(Color.WHITE);
                break;
            case 100000004:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000004);
                weather5.setBackgroundColor(Color.parseColor("#FFB0D3FD"));
                weather5.setTextColor(Color.WHITE);
                break;
            case 100000005:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000005);
                weather0.setBackgroundColor(Color.parseColor("#FFB0D3FD"));
                weather0.setTextColor(Color.WHITE);
                break;

        }
    }
}
