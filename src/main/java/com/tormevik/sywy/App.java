package com.tormevik.sywy;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.employee.mpush.PushAllUtil;
import com.tormevik.sywy.factory.Factory;

/**
 * The app's Application: opens the database and loads the account (Factory.setup), registers for
 * push and makes the WeChat API that the share dialogs send through.
 */
public class App extends MyApplication {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        Factory.setup();
        PushAllUtil.initPush(this);
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
    }

    public static IWXAPI getiwxapi() {
        return iwxapi;
    }
}
