/*
 * Shows one of two text documents from the app's assets, chosen by the integer "type" extra: 1
 * shows yhxy.txt, and any other value shows yszc.txt. The asset is read as UTF-8, line by line,
 * and put in a scrollable TextView under a matching title. The back button closes the screen.
 */
package com.tormevik.sywy.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.utils.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AgreementActivity extends Activity {
    @BindView(R.id.agreement_tv)
    TextView agreement_tv;
    @BindView(R.id.agree_title)
    TextView agree_title;
    private int type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_agreement;
    }

    /**
     * The type travels as an intent extra and is read back in initWidget.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int initRansulcent() {
        // Returns the white color resource value to the base class.
        return getResources().getColor(R.color.white);
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A missing extra defaults to 1, the first document.
        type = getIntent().getIntExtra("type", 1);
        L.e("type=====" + type);
        if (type == 1) {
            agree_title.setText("服务使用条款");
            String yhxy = initAssets("yhxy.txt");
            //得到字符串，再对字符串进行处理即可
            agreement_tv.setText(yhxy);
            agreement_tv.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滚动
        } else {
            agree_title.setText("隐私协议条款");
            String yszc = initAssets("yszc.txt");
            //得到字符串，再对字符串进行处理即可
            agreement_tv.setText(yszc);
            agreement_tv.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滚动
        }

    }


    /**
     * 去组装文字数据
     */
    public String initAssets(String filename) {
        // Returns null if the asset cannot be opened; the stream is closed in finally on every
        // path where it was opened.
        String str = null;
        InputStream is = null;
        try {
            is = getAssets().open(filename);
            str = getString(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }

    /**
     * 利用流取读取文字数据
     */
    public static String getString(InputStream is) {
        InputStreamReader isr = null;
        try {
            // UTF-8 support is required of every Java platform, so this catch is not reached in
            // practice.
            isr = new InputStreamReader(is, "UTF-8");// 我这里用的是utf-8编码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        BufferedReader br = new BufferedReader(isr);// 创建文件缓冲区
      // Every line, the last included, gets a trailing "\n": a file with lines "a" and "b" yields
      // "a\nb\n".
      StringBuffer min_about = new StringBuffer("");// 把读取的数据放在这里面
        String content = "";
        try {
            // readLine strips line endings; on a read error the text gathered so far is returned.
            // The reader is not closed here, since initAssets closes the underlying stream.
            while ((content = br.readLine()) != null) {
                min_about.append(content);
                min_about.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return min_about.toString();
    }

}
