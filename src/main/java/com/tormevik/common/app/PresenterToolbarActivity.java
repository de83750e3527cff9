/*
 * Activity base that ties a presenter to a toolbar screen and reports progress and errors. It uses
 * the placeholder view when one is set, and otherwise a loading dialog and a toast. initBefore
 * calls initPresenter after the parent's own step, setPresenter stores the presenter, and
 * onDestroy closes the dialog and calls the presenter's destroy. The dialog is created lazily and
 * its field is cleared whenever it is hidden.
 */
package com.tormevik.common.app;

import android.content.DialogInterface;

import com.tormevik.common.widget.dialog.LoadingDialog;
import com.tormevik.factory.presenter.BaseContract;
import com.tormevik.utils.UiTool;

public abstract class PresenterToolbarActivity<Presenter extends BaseContract.Presenter> extends
        ToolbarActivity implements BaseContract.View<Presenter> {
    protected Presenter mPresenter;
    protected LoadingDialog mLoadingDialog;

    @Override
    protected void initBefore() {
        super.initBefore();
        // 初始化Presenter
        initPresenter();
    }

    abstract protected Presenter initPresenter();

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity goes away so it is not left attached to a
        // destroyed window.
        hideDialogLoading();
        super.onDestroy();
        //检查销毁
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public void showError(int code, String msg) {
        //提示错误
        hideDialogLoading();
        // Any loading dialog has already been closed, so the error is not left behind it.
        if (mPlaceHolderView != null) {
            mPlaceHolderView.triggerError(msg);
        } else {
            MyApplication.showToast(msg);
        }
    }

    @Override
    public void showLoading() {
        if (mPlaceHolderView != null) {
            mPlaceHolderView.triggerLoading();
        } else {
            // Reuses the dialog only while the field holds it; hideDialogLoading nulls the field,
            // so the next call builds a fresh one.
            LoadingDialog loadingDialog = mLoadingDialog;
            if (loadingDialog == null) {
                // Dialog width is 30% of the screen width, e.g. 324 px on a 1080 px wide screen.
                int width = (int) (UiTool.getScreenWidth(this) * 0.3);
                loadingDialog = new LoadingDialog(this, width, 0);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(true);
                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog, for example with the back key, closes the
                        // activity, and finish in turn dismisses the dialog.
                        finish();
                    }
                });
                mLoadingDialog = loadingDialog;
            }
            loadingDialog.setMessage("正在登录");
            loadingDialog.show();
        }
    }

    //隐藏对话框
    protected void hideDialogLoading() {
        LoadingDialog loadingDialog = mLoadingDialog;
        if (loadingDialog != null) {
            // The field is cleared before dismissing, so a repeated call does nothing.
            mLoadingDialog = null;
            loadingDialog.dismiss();
        }
    }

    protected void hideLoading() {
        hideDialogLoading();
        if (mPlaceHolderView != null) {
            mPlaceHolderView.triggerOk();
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void finish() {
        hideDialogLoading();
        super.finish();
    }
}
