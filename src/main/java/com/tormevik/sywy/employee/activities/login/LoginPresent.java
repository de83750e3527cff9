/*
 * Validates the credentials, saves them through Account, and starts the request with
 * AcountHelper.login, passing itself as the callback. The result arrives in onDataLoaded or
 * onDataNotAvailable, which map the user type to a view action and post each view call through
 * Run.onUiAsync.
 */
package com.tormevik.sywy.employee.activities.login;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.factory.presenter.BasePresenter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.helper.AcountHelper;
import com.tormevik.sywy.model.api.Acount.LoginModel;
import com.tormevik.sywy.model.db.User;

import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class LoginPresent extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, DataSource.Callback<User> {
    public LoginPresent(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String name, String password) {
        start();
        final LoginContract.View view = getView();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            LoginModel loginModel = new LoginModel(name, password);
            // Saved before the server answers, so LoginActivity prefills these next time even when
            // this attempt fails.
            Account.saveAccount(name);
            Account.savePassword(password);
            AcountHelper.login(loginModel, this);
        } else {
            // An empty name or password never reaches AcountHelper; the view gets an error
            // instead.
            view.showError(R.string.data_account_login_invalid_parameter, "账户名或密码不能为空");
        }
    }

    @Override
    public void onDataLoaded(String key, List<User> data) {
        final LoginContract.View view = getView();
        // The view may be gone by the time the result arrives; in that case the result is dropped.
        if (view == null) {
            return;
        }
        boolean isEmplyee = false;
        // Only the first user is read, so the list must hold at least one, and its type must be
        // non-null for equals.
        User user = data.get(0);
        String type = user.getNew_type();
        // One type code marks an employee and two others map to the customer setup; any other
        // value shows a wait-for-review toast and fails the login.
        if (type.equals("100000000")) {
            view.setFunctions();
            isEmplyee = true;
        } else if (type.equals("100000001")) {
            view.setCusFunctions();
        } else if (type.equals("100000002")) {
            view.setCusFunctions();
        } else {
            MyApplication.showToast("请等待账户审核");
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    view.showError(R.string.error_user_not_login, "");
                }
            });
            return;
        }

        // Copied into an effectively final local because isEmplyee is reassigned and so cannot be
        // captured by the anonymous Action.
        boolean finalIsEmplyee = isEmplyee;
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                view.loginSuccess(finalIsEmplyee);
            }
        });

    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int strRes, String msg) {
        final LoginContract.View view = getView();
        if (view == null) {
            return;
        }
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                view.showError(strRes, msg);
            }
        });
    }
}
