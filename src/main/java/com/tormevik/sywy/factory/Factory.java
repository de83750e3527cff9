/*
 * Process-wide helper created once in a static initializer. It holds a four-thread executor and a
 * shared Gson instance, runs start-up setup, and maps server result codes to string-resource
 * errors for failure callbacks.
 */
package com.tormevik.sywy.factory;

import android.support.annotation.StringRes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Factory {
    private static Factory instance;

    static {
        // Runs once when the class loads, so instance exists before any static method uses it.
        if (instance == null)
            instance = new Factory();
    }

    private final Executor executor;
    private final Gson gson;
    private Factory() {
        // At most four tasks run at the same time; tasks passed to runOnAsync beyond that wait in
        // the pool's queue.
        executor = Executors.newFixedThreadPool(4);
        // Dates are parsed and written as year/month/day separated by slashes.
        gson = new GsonBuilder()
                .setDateFormat("yyyy/MM/dd")
                .create();
    }
    /**
     * Sets up the database with its files opened at init, then loads the account and saves base
     * data, in that order.
     */
    public static void setup() {
        FlowConfig config = new FlowConfig.Builder(getApplication())
                .openDatabasesOnInit(true)//数据库初始化的时候就开启
                .build();
        FlowManager.init(config);

        Account.load(getApplication());
        BaseData.save(getApplication());

    }

    public static MyApplication getApplication() {
        return MyApplication.getInstance();
    }

    public static void runOnAsync(Runnable runnable) {
        instance.executor.execute(runnable);
    }
    public static Gson getGson() {
        return instance.gson;
    }

    private void logout() {

    }
    public static void dispatchPush(String message) {

    }
    /**
     * 对结果进行统一的错误处理
     *
     * @param rspmodel 返回结果
     * @param callback 回调接口
     * @param tag      tag
     * @param strError 错误信息
     */
    public static void decodeRspCode(RspResultInfo rspmodel, final DataSource.FailedCallback callback, String tag, String strError) {
        // A null response reports nothing.
        if (rspmodel == null)
            return;
        int error = rspmodel.getCode();
        // Example: code -50 calls callback.onDataNotAvailable(tag, R.string.error_token,
        // strError). Code 1 returns silently, and unlisted codes map to error_unknown.
        switch (error) {
            case 1:// 成功
                return;
            case -1://缺少参数
                decodeRspCode(R.string.error_miss_parametres, callback, tag, strError);
                break;
            case -2://用户密码不正确
                decodeRspCode(R.string.error_userpassword, callback, tag, strError);
                break;
            case -3:
                // Only this case replaces the tag with the server's message.
                decodeRspCode(R.string.error_unknown, callback, rspmodel.getMessages(), strError);
                break;
            case -10://创建权限不足
                decodeRspCode(R.string.error_permission_create, callback, tag, strError);
                break;
            case -11:// 更新权限不足
                decodeRspCode(R.string.error_permission_update, callback, tag, strError);
                break;
            case -12://删除权限不足
                decodeRspCode(R.string.error_permission_delete, callback, tag, strError);
                break;
            case -13://读取权限不足
                decodeRspCode(R.string.error_permission_read, callback, tag, strError);
                break;
            case -50://token 错误
                decodeRspCode(R.string.error_token, callback, tag, strError);
                break;
            case -99://未知错误
                decodeRspCode(R.string.error_unknown, callback, tag, strError);
                break;
            case -100://请先登录
                decodeRspCode(R.string.error_user_not_login, callback, tag, strError);
                break;
            default:
                decodeRspCode(R.string.error_unknown, callback, tag, strError);
                break;
        }
    }

    /**
     * 调用回调接口
     *
     * @param appErr   错误码
     * @param callback 回调接口
     */
    private static void decodeRspCode(@StringRes int appErr, final DataSource.FailedCallback callback, String tag, String message) {
        if (callback != null)
            callback.onDataNotAvailable(tag, appErr, message);
    }
}
