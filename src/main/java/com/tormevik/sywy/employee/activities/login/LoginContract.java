/*
 * Pairs the login view and presenter interfaces: the presenter takes the credentials, and the view
 * is told the result and which user-type setup to run.
 */
package com.tormevik.sywy.employee.activities.login;

import com.tormevik.factory.presenter.BaseContract;

public class LoginContract {
    public interface View extends BaseContract.View<Presenter> {
        //登陆成功
        void loginSuccess(boolean isEmplyee);

        //设置员工功能
        void setFunctions();

        //设置客户功能
        void setCusFunctions();
    }


    public interface Presenter extends BaseContract.Presenter {
        void login(String name, String password);
    }
}
