/*
 * Holds one assignee's task counts for a list that mixes row types through the adapter library's
 * MultiItemEntity. The five counters are independent ints set from outside. new_num5 is stored,
 * not summed from the other four, so nothing here keeps it equal to their total. Unlike the
 * Parcelable models beside it, it cannot be written to a Parcel.
 */
package com.tormevik.sywy.model.card;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EnginrepairAppuserReport  implements MultiItemEntity {

    private String new_appuserid;//	指派人用户ID
    private  String  new_appuseridname ; //	指派人用户id名称
    private  int new_num1 ; //	未处理任务数
    private  int new_num2 ; //	处理中任务数
    private  int new_num3 ; //	完成任务数
    private  int new_num4 ; //	关闭任务数
    private  int new_num5 ; //	总任务数
    /**
     * Has no initializer and no constants, so it stays 0 until setItemType is called, and
     * getItemType reports 0 to the adapter.
     */
    private  int itemType ;


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public int getNew_num1() {
        return new_num1;
    }

    public void setNew_num1(int new_num1) {
        this.new_num1 = new_num1;
    }

    public int getNew_num2() {
        return new_num2;
    }

    public void setNew_num2(int new_num2) {
        this.new_num2 = new_num2;
    }

    public int getNew_num3() {
        return new_num3;
    }

    public void setNew_num3(int new_num3) {
        this.new_num3 = new_num3;
    }

    public int getNew_num4() {
        return new_num4;
    }

    public void setNew_num4(int new_num4) {
        this.new_num4 = new_num4;
    }

    public int getNew_num5() {
        return new_num5;
    }

    public void setNew_num5(int new_num5) {
        this.new_num5 = new_num5;
    }
}
