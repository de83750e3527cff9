/*
 * Logs in through a Retrofit call that is queued asynchronously. On success, the account is
 * stored, the saved menu rows are replaced with the ones in the response, and a one-user list is
 * passed to the callback. A missing body or a transport failure reports a network error, and any
 * other failure goes through Factory.decodeRspCode.
 */
package com.tormevik.sywy.helper;

import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.factory.Factory;
import com.tormevik.sywy.model.api.Acount.AcountRspModel;
import com.tormevik.sywy.model.api.Acount.LoginModel;
import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.net.RemoteService;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcountHelper {
    public static void login(LoginModel loginModel, final DataSource.Callback<User> callback) {
        RemoteService service = NetWork.getRetrofit().create(RemoteService.class);
        service.accountLogin(loginModel.getUsercode(), loginModel.getPassword())
                .enqueue(new AccountRspCallback(callback));

    }

    private static class AccountRspCallback implements Callback<AcountRspModel> {
        private DataSource.Callback<User> callback;

        public AccountRspCallback(DataSource.Callback<User> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<AcountRspModel> call, Response<AcountRspModel> response) {
            // Retrofit gives a null body for non-success HTTP responses, which are reported like a
            // network failure.
            AcountRspModel rspModel = response.body();
            if (rspModel == null) {
                if (callback != null) {
                    callback.onDataNotAvailable("login", R.string.data_network_error, "网络请求失败");
                }
                return;
            }

            AcountRspModel.LoginRspResult loginRspResult = rspModel.getResult();
            if (loginRspResult.isSucceed()) {
                User u = loginRspResult.toUser();
                Account.login(loginRspResult);
                List<User> users = new ArrayList<>();
                users.add(u);
                // All old menu rows are cleared first, so menus from a previous login don't
                // remain.
                SQLite.delete().from(AppMenu.class).execute();
                List<AppMenu> menues =loginRspResult.getTable();
                for(AppMenu appMenu:menues){
                    appMenu.save();
                }
                if (callback!=null)
                   callback.onDataLoaded("login", users);


            } else {
                // The result is passed as the response model; if its code is 1, decodeRspCode
                // reports nothing.
                Factory.decodeRspCode(loginRspResult, callback, "login", loginRspResult.getMessages());
            }
        }

        @Override
        public void onFailure(Call<AcountRspModel> call, Throwable t) {
            t.printStackTrace();
            if (callback != null) {
                callback.onDataNotAvailable("login", R.string.data_network_error, "网络请求失败");
            }
        }
    }

}
