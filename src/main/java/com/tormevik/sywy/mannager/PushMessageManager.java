/*
 * Keeps one shared list of MessageNotify listeners and passes two kinds of events to them, a
 * general message notice and a read notice carrying a message id. Listeners are called in the
 * order they were added.
 */
package com.tormevik.sywy.mannager;

import java.util.ArrayList;
import java.util.List;

public class PushMessageManager {
    private static PushMessageManager pushMessageManager;
    List<MessageNotify> messageNotifyList = new ArrayList<>();
    private PushMessageManager() {
    }


    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static PushMessageManager getInstance() {
        if (pushMessageManager == null) {
            pushMessageManager = new PushMessageManager();
        }
        return pushMessageManager;
    }

    public void addMessageNotify(MessageNotify messageNotify){
        messageNotifyList.add(messageNotify);
    }
    public void removeMessageNotify(MessageNotify messageNotify){
        messageNotifyList.remove(messageNotify);
    }
    public void sendNotify(){
        for(MessageNotify messageNotify:messageNotifyList){
            messageNotify.messageNotify();
        }
    }
    public void sendReadNotify(String messageId){
        for(MessageNotify messageNotify:messageNotifyList){
            messageNotify.messsageReadNotify(messageId);
        }
    }
}
