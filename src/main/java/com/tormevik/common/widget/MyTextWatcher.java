package com.tormevik.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that remembers the list position it was made for and reports only the text after
 * each change, together with that position.
 */
public abstract class MyTextWatcher implements TextWatcher {
    private int position;

    public MyTextWatcher(int position) {
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        textChanged(s, position);
    }

    public abstract void textChanged(Editable editable, int position);
}
