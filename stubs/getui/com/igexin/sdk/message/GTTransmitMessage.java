// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTTransmitMessage: a transparent message
// as GTIntentService hands it to onReceiveMessageData.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private byte[] payload;
    private String messageId;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
