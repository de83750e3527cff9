// Stand-in for the camera QR/bar-code scanning screen com.google.zxing.activities.WeChatCaptureActivity.
// There is no camera here: the code the camera would read is typed into the EditText (id
// android.R.id.edit) and OK (id android.R.id.button1) answers RESULT_OK with it in the "code" extra,
// which is where every caller reads it. Back answers RESULT_CANCELED, as leaving the scanner does.
package com.google.zxing.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class WeChatCaptureActivity extends Activity {

    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        code = new EditText(this);
        code.setId(android.R.id.edit);
        code.setSingleLine(true);
        code.setHint("Code");
        layout.addView(code, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("code", code.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        layout.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }
}
