/*
 * Single-object variant of the load callbacks: success delivers a message and one typed value,
 * failure delivers method name, status and response text.
 */
package com.tormevik.factory.data;

public interface DataSource2 {

    /**
     * 成功
     */
    interface SucceedCallback<T> {
        void onDataLoaded(String msg, T t);
    }

    /**
     * 失败
     */
    interface FailedCallback {
        // 数据不可用
        void onDataNotAvailable(String method,int statu, String strRes);
    }

    /**
     * 完成
     */
    interface Callback<T> extends SucceedCallback<T>, FailedCallback {

    }
}
