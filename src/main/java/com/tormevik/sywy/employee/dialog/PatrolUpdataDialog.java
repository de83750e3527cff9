/*
 * Shows a dialog with a single text field, pre-filled by show(), and passes the typed text to a
 * CallBack when the commit button is tapped. A text watcher changes the button's background color
 * depending on whether the field is empty. Committing does not close the dialog, so the caller has
 * to call dismiss().
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tormevik.sywy.R;

public class PatrolUpdataDialog {
    private Context context;
    AlertDialog alertDialog;
    private EditText content;
    private TextView commit;
    private CallBack callBack;

    /**
     * The dialog is built right away; show() only fills the field and displays it.
     */
    public PatrolUpdataDialog(Context context, CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initAlertDialog();
    }

    void initAlertDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_patrol, null);
        commit = (TextView) view.findViewById(R.id.commit);
        content = (EditText) view.findViewById(R.id.content);
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while the field is empty or no callback is set.
                if (!TextUtils.isEmpty(content.getText()) && callBack != null) {
                    callBack.commit(content.getText().toString());
                }

            }
        });

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher also fires on show()'s setText, so pre-filled text sets the
                // non-empty color and an empty string sets the other.
                if (s.toString().length() > 0) {
                    commit.setBackgroundColor(Color.parseColor("#2996d7"));
                } else {
                    commit.setBackgroundColor(Color.parseColor("#FFD7D8DA"));
                }
            }
        });
    }

    public void show(String com) {
        // Replaces any earlier text and, through the watcher, updates the button color before the
        // dialog appears.
        content.setText(com);
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public interface CallBack {
        void commit(String content);
    }
}
