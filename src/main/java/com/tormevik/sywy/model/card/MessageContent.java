/*
 * Represents a stored message: its title, content, send date, owning user, task category, message
 * category and read flag. It is a DBFlow row model through BaseModel, and MessageContent_Table
 * maps each field to a column through these getters and setters, with ID as the primary key.
 */
package com.tormevik.sywy.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MessageContent extends BaseModel {

    /**
     * ID
     */
    private String ID;

    /**
     * 消息的body序号
     */
    private String ItemID;

    /**
     * 消息的标题
     */
    private String Title;

    /**
     * 消息的内容
     */
    private String Content;

    /**
     * 消息的发送日期
     */
    private String SendDate;

    /**
     * 用户编号
     */
    private String userId;
    /**
     * 任务类型
     */
    private String new_taskcategory;


    /**
     * 消息类型
     */
    private String messageCategory;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNew_taskcategory() {
        return new_taskcategory;
    }

    public void setNew_taskcategory(String new_taskcategory) {
        this.new_taskcategory = new_taskcategory;
    }

    /**
     * 消息是否已读
     */
    private boolean isRead = false;

    /**
     * isRead starts false, so a new message counts as unread until setRead(true) is called; the
     * table stores the flag as 1 or 0.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    /**
     * ID is the row's primary key, so two objects with the same ID refer to one stored row.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSendDate() {
        return SendDate;
    }

    public void setSendDate(String sendDate) {
        SendDate = sendDate;
    }
}
