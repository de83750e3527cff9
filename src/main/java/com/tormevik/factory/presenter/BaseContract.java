/*
 * Base MVP contract: each View is handed its Presenter through setPresenter and can show loading
 * or an error, while the Presenter exposes start and destroy lifecycle hooks.
 */
package com.tormevik.factory.presenter;

import android.support.annotation.StringRes;

public interface BaseContract {

    /**
     * 所有的界面的基类的View
     */
    interface View<T extends Presenter> {

        //显示错误
        void showError(@StringRes int str, String failed);

        // 显示进度条
        void showLoading();

        //设置给的P
        void setPresenter(T presenter);
    }

    interface Presenter {

        // 开始
        void start();

        // 销毁
        void destroy();
    }
}
