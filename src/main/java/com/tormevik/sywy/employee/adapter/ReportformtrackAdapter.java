/*
 * Renders report-tracking entries as a timeline of date, time and content, where phone numbers
 * found in the content become tappable links that open the dialer. The value passed to setType
 * picks an alternative point icon for rows bound afterwards.
 */
package com.tormevik.sywy.employee.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.Reportformtrack;
import com.tormevik.utils.DateUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportformtrackAdapter extends BaseQuickAdapter<Reportformtrack, BaseViewHolder> {
    /**
     * Only the value 1 has an effect, switching the point icon; setType does not refresh rows
     * already bound.
     */
    private int type;

    public ReportformtrackAdapter(@Nullable List<Reportformtrack> data) {
        super(R.layout.cell_report_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Reportformtrack item) {
        // new_worktime is parsed with the full date-time pattern and reformatted twice, once to a
        // dotted day and once to hours and minutes.
        String date = DateUtil.str2Str(item.getNew_worktime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        String time = DateUtil.str2Str(item.getNew_worktime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        helper.setText(R.id.date, date);
        helper.setText(R.id.time, time);
        if (type == 1) {
            helper.setImageResource(R.id.point, R.mipmap.report_details_cus);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String string = item.getNew_content();
        // 座机号码（可带3到4位区号，用“-”连接，号码7到8位）或11位手机号码
        Pattern pattern = Pattern.compile("(1[3|5|7|8]\\d{9})|((\\d{3,4}-)?\\d{7,8})");// 正则表达式
        Matcher matcher = pattern.matcher(string);// 操作的字符串
        // Each match is located in the not-yet-copied remainder; the text before it is copied
        // plainly, the number is appended as a link, and the remainder is cut to start after the
        // number. Whatever is left after the last match is appended at the end.
        while (matcher.find()) {
            final String s = matcher.group(0);
            int index = string.indexOf(s);
            spannableString.append(string.substring(0, index));
            // Below Lollipop the number is appended as plain text with no link.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                spannableString.append(s, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
                        // Starting an activity from a non-activity context needs the new-task
                        // flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.append(s);
            }
            string = string.substring(index + s.length());
        }
        spannableString.append(string);
        TextView content = (TextView) helper.getView(R.id.content);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(spannableString);
    }

    public void setType(int type) {
        this.type = type;
    }
}
