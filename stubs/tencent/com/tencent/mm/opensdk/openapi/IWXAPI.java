// Stand-in for the WeChat open SDK's com.tencent.mm.opensdk.openapi.IWXAPI (no WeChat here).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns whether the request was handed to WeChat. */
    boolean sendReq(BaseReq req);
}
