/*
 * Activity base that looks up the view with id toolbar during initWidget, installs it as the
 * support action bar and turns on the up button.
 */
package com.tormevik.common.app;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.tormevik.common.R;

public abstract class ToolbarActivity extends Activity {

    protected Toolbar mToolbar;

    @Override
    protected void initWidget() {
        super.initWidget();
        // 初始化Toolbar
        initToobar((Toolbar) findViewById(R.id.toolbar));
    }

    public void initToobar(Toolbar toolbar) {
        this.mToolbar = toolbar;
        // Without a toolbar in the layout the field stays null and no action bar is set up.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            initTitleNeedBack();
        }
    }

    protected void initTitleNeedBack() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 左上角的返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
