// Stand-in for the WeChat open SDK's com.tencent.mm.opensdk.modelmsg.WXTextObject (no WeChat here).
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {

    public String text;
}
