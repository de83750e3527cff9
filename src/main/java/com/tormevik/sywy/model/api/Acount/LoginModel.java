/*
 * Carries a user code and password pair for a login request.
 */
package com.tormevik.sywy.model.api.Acount;

public class LoginModel {
   private String Usercode;
   private String Password;

    public LoginModel() {
    }

    /**
     * The no-argument constructor instead leaves both values null until the setters fill them.
     */
    public LoginModel(String usercode, String password) {
        Usercode = usercode;
        Password = password;
    }

    public String getUsercode() {
        return Usercode;
    }

    public void setUsercode(String usercode) {
        Usercode = usercode;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
