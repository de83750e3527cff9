package com.tormevik.sywy.customer.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormevik.common.widget.canlendar.interf.IDayRenderer;
import com.tormevik.common.widget.canlendar.model.CalendarDate;
import com.tormevik.sywy.R;

/**
 * The day cell of the attendance calendar, from the given layout (its TextView R.id.date shows
 * the day). The selected day sits on a circle in the customer color, today is written in that
 * color, and a marked day gets a dot: green for the mark "1", orange for any other mark.
 */
public class CustomDayView extends RelativeLayout implements IDayRenderer {
    private final TextView mDateTv;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mPrimaryColor;

    public CustomDayView(Context context, int layoutResource) {
        super(context);
        inflate(context, layoutResource, this);
        mDateTv = (TextView) findViewById(R.id.date);
        mPrimaryColor = context.getResources().getColor(R.color.colorPrimaryCustomer);
    }

    @Override
    public void drawDay(Canvas canvas, CalendarDate date, int state, String mark, int width, int height) {
        float radius = Math.min(width, height) * 0.4f;
        mDateTv.setText(String.valueOf(date.getDay()));
        if (state == SELECTED) {
            mPaint.setColor(mPrimaryColor);
            canvas.drawCircle(width / 2f, height / 2f, radius, mPaint);
            mDateTv.setTextColor(Color.WHITE);
        } else if (state == TODAY) {
            mDateTv.setTextColor(mPrimaryColor);
        } else if (state == OTHER_MONTH) {
            mDateTv.setTextColor(Color.LTGRAY);
        } else {
            mDateTv.setTextColor(Color.BLACK);
        }
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(0, 0, width, height);
        draw(canvas);
        if (mark != null && state != OTHER_MONTH) {
            mPaint.setColor("1".equals(mark) ? Color.parseColor("#4CAF50") : Color.parseColor("#FF9800"));
            canvas.drawCircle(width / 2f, height / 2f + radius * 0.75f, radius * 0.12f, mPaint);
        }
    }
}
