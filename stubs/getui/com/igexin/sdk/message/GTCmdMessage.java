// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTCmdMessage: the receipt passed to
// onReceiveCommandResult (the stand-in sends no commands, so none is delivered).
package com.igexin.sdk.message;

public class GTCmdMessage {

    private String pkgName;

    public String getPkgName() {
        return pkgName;
    }
}
