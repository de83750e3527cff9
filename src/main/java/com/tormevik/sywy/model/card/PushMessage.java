/*
 * Holds a push message's category, task category and content. save() stamps the content with this
 * message's category and with the user id from Account.getUserId() before saving it, and returns
 * the result of that save.
 */
package com.tormevik.sywy.model.card;

import com.tormevik.sywy.acount.Account;

public class PushMessage {
    private String messageCategory;
    private String new_taskcategory;
    private MessageContent messageContent;

    public String getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    public MessageContent getMessageContent() {
        return messageContent;
    }

    public String getNew_taskcategory() {
        return new_taskcategory;
    }

    public void setNew_taskcategory(String new_taskcategory) {
        this.new_taskcategory = new_taskcategory;
    }

    public void setMessageContent(MessageContent messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * messageContent must be set first, or the first line throws NullPointerException;
     * new_taskcategory is not copied onto the content.
     */
    public boolean save() {
        messageContent.setMessageCategory(messageCategory);
        messageContent.setUserId(Account.getUserId());
        return messageContent.save();
    }
}
