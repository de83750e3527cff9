// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent. There is no QQ here: shareToQQ shares
// nothing and reports nothing to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, Object listener) {
    }
}
