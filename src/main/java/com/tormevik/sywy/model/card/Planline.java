/*
 * Holds one plan line, with ids for the service, safety and environment plan lines, the period as
 * year, quarter, month and week, the plan type, content, due time, bill status and assigned user,
 * all as Strings, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the sixteen fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The two must stay in lock-step: adding, removing or
 * reordering a field in one but not the other shifts every later value into the wrong field.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class Planline implements Parcelable {

    private String new_serviceplanlineid;//服务计划明细id
    private String new_safetyplanlineid;
    private String new_environmentplanlineid;
    private String new_year;//年
    private String new_quarter;//季
    private String new_month;//月
    private String new_week;//周
    /**
     * Type code and its display name are separate fields; nothing here derives one from the other,
     * and the same holds for the bill status and user pairs below.
     */
    private String new_projectplantype;//项目计划类型
    private String new_projectplantypename;//显示项目计划类型名称
    private String new_content;//计划内容
    private String new_planfinishtime;//计划完成时间
    private String new_billstatus;//单据状态
    private String new_billstatusname;//显示单据状态名称
    private String new_appuserid;//用户id
    private String new_appuseridname;//用户名称
    private String new_name;//名称

    /**
     * Called by CREATOR to rebuild an instance. Because it is the only declared constructor, Java
     * adds no default one, so there is no no-argument way to create a Planline. Each readString
     * takes the next string in the parcel, so this order must equal writeToParcel's order; a field
     * written as null reads back as null.
     */
    protected Planline(Parcel in) {
        new_serviceplanlineid = in.readString();
        new_safetyplanlineid = in.readString();
        new_environmentplanlineid = in.readString();
        new_year = in.readString();
        new_quarter = in.readString();
        new_month = in.readString();
        new_week = in.readString();
        new_projectplantype = in.readString();
        new_projectplantypename = in.readString();
        new_content = in.readString();
        new_planfinishtime = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        // Read last because writeToParcel writes new_name last, even though its getter is declared
        // first.
        new_name = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when unmarshalling a Planline;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Creator<Planline> CREATOR = new Creator<Planline>() {
        @Override
        public Planline createFromParcel(Parcel in) {
            return new Planline(in);
        }

        @Override
        public Planline[] newArray(int size) {
            return new Planline[size];
        }
    };

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_serviceplanlineid() {
        return new_serviceplanlineid;
    }

    public void setNew_serviceplanlineid(String new_serviceplanlineid) {
        this.new_serviceplanlineid = new_serviceplanlineid;
    }

    public String getNew_safetyplanlineid() {
        return new_safetyplanlineid;
    }

    public void setNew_safetyplanlineid(String new_safetyplanlineid) {
        this.new_safetyplanlineid = new_safetyplanlineid;
    }

    public String getNew_environmentplanlineid() {
        return new_environmentplanlineid;
    }

    public void setNew_environmentplanlineid(String new_environmentplanlineid) {
        this.new_environmentplanlineid = new_environmentplanlineid;
    }

    public String getNew_year() {
        return new_year;
    }

    public void setNew_year(String new_year) {
        this.new_year = new_year;
    }

    public String getNew_quarter() {
        return new_quarter;
    }

    public void setNew_quarter(String new_quarter) {
        this.new_quarter = new_quarter;
    }

    public String getNew_month() {
        return new_month;
    }

    public void setNew_month(String new_month) {
        this.new_month = new_month;
    }

    public String getNew_week() {
        return new_week;
    }

    public void setNew_week(String new_week) {
        this.new_week = new_week;
    }

    public String getNew_projectplantype() {
        return new_projectplantype;
    }

    public void setNew_projectplantype(String new_projectplantype) {
        this.new_projectplantype = new_projectplantype;
    }

    public String getNew_projectplantypename() {
        return new_projectplantypename;
    }

    public void setNew_projectplantypename(String new_projectplantypename) {
        this.new_projectplantypename = new_projectplantypename;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_planfinishtime() {
        return new_planfinishtime;
    }

    public void setNew_planfinishtime(String new_planfinishtime) {
        this.new_planfinishtime = new_planfinishtime;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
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

    /**
     * Returns 0 because no field is a file descriptor, which is the only thing the flag bits here
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored since every field is a String. The write order is the contract the Parcel
     * constructor reads by: new_year, for example, is the fourth string written and the fourth
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_serviceplanlineid);
        dest.writeString(new_safetyplanlineid);
        dest.writeString(new_environmentplanlineid);
        dest.writeString(new_year);
        dest.writeString(new_quarter);
        dest.writeString(new_month);
        dest.writeString(new_week);
        dest.writeString(new_projectplantype);
        dest.writeString(new_projectplantypename);
        dest.writeString(new_content);
        dest.writeString(new_planfinishtime);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_name);
    }
}
