/*
 * Callback contracts for asynchronous data loading. A caller passes a Callback (or Callback2),
 * which combines a success method receiving a message plus either a list or a single result with a
 * failure method receiving the method name, a status code and a response string.
 */
package com.tormevik.factory.data;

import java.util.List;

public interface DataSource {
    /**
     * 成功
     */
    interface SucceedCallback<T> {
        void onDataLoaded(String msg, List<T> alist);
    }

    /**
     * 成功
     */
    interface SucceedCallback2<RspResult> {
        void onDataLoaded(String msg, RspResult bbList);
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

    /**
     * SucceedCallback2 is extended raw here, so implementers receive the result as Object.
     */
    interface Callback2 extends SucceedCallback2, FailedCallback {

    }
}
