/*
 * Holds one cell's data as a BaseModel that HotCell_Table reads and writes. The data is a text
 * title and an integer title, an integer and a string image reference, a level, an add date, an
 * inspection type, an operating flag and a pending message count. Rows are identified by the pair
 * userId and id, so both should be set before saving, and the one-argument constructor leaves both
 * null.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class HotCell extends BaseModel {

    public HotCell() {
    }

    public HotCell(String titles) {
        this.titles = titles;
    }

    /**
     * Stores bt as imageNameString; the int imageName, title, lenvel and newMessageNum keep their
     * default of 0.
     */
    public HotCell(String userId, String titles, String bt, Date adddate, boolean isAdd, String id) {
        this.userId = userId;
        this.titles = titles;
        this.imageNameString = bt;
        this.addDate = adddate;
        this.isAdd = isAdd;
        this.id = id;
    }

    /**
     * Same as the six-argument form but also sets inspectionType.
     */
    public HotCell(String userId, String titles, String bt, Date adddate, String inspectionType, boolean isAdd, String id) {
        this.userId = userId;
        this.titles = titles;
        this.imageNameString = bt;
        this.addDate = adddate;
        this.isAdd = isAdd;
        this.inspectionType = inspectionType;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getLenvel() {
        return lenvel;
    }

    public void setLenvel(int lenvel) {
        this.lenvel = lenvel;
    }

    /**
     * True for any nonzero count, so a negative value also reports new messages; for example 3
     * gives true and 0 gives false.
     */
    public boolean hasNewMessage() {
        return newMessageNum != 0;
    }

    /**
     * Public, and HotCell_Table reads and writes it directly; together with id it forms the
     * table's primary key.
     */
    public String userId;


    /**
     * Second half of the composite key (userId, id) that HotCell_Table uses for existence checks.
     */
    private String id;


    /**
     * 标题
     */
    private String titles;

    /**
     * 标题
     */
    private int title;


    /**
     * 等级
     */
    private int lenvel;


    /**
     * 图片
     */
    private int imageName;

    /**
     * 图片
     */
    private String imageNameString;


    /**
     * 是否在操作着
     */
    private boolean isOpreationing;

    /**
     * Stored as 1 or 0; when read back only 1 becomes true.
     */
    private boolean isAdd;

    /**
     * 添加时间
     */
    private Date addDate;

    /**
     * 巡检功能中的类型
     */
    private String inspectionType;

    /**
     * 单元格中的需要新加显示的消息数目
     */
    private int newMessageNum;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Not one of HotCell_Table's columns, so this flag lives only in memory and is false on any
     * HotCell freshly loaded from the database.
     */
    public boolean isOpreationing() {
        return isOpreationing;
    }

    public void setOpreationing(boolean operationing) {
        isOpreationing = operationing;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public int getImageName() {
        return imageName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public Date getAddDate() {
        return addDate;
    }

    public void setAddDate(Date addDate) {
        this.addDate = addDate;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public int getNewMessageNum() {
        return newMessageNum;
    }

    public void setNewMessageNum(int newMessageNum) {
        this.newMessageNum = newMessageNum;
    }

    public String getImageNameString() {
        return imageNameString;
    }

    public void setImageNameString(String imageNameString) {
        this.imageNameString = imageNameString;
    }
}
