/*
 * Holds one checklist line whose fields, per their own comments, record content, rectification
 * feedback, exception reason and type, pictures and a verification result. It can travel between
 * Android components as a Parcelable and sit in a multi-type list adapter through MultiItemEntity.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order, because
 * a Parcel carries no field names. itemType is the one field left out of that stream. String
 * fields start as empty strings rather than null, so a new instance can be shown without null
 * checks until a setter or a parcel puts null in.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DecorateacceplineList implements Parcelable, MultiItemEntity {
    /**
     * One of two item-type constants; the instance default below uses ITEM (2), not this value.
     */
    public static final int TYPEITEM = 1;
    /**
     * Refers to ITEM, which is declared further down. This is allowed because ITEM is a static
     * constant, set before any instance exists. Every new object therefore starts with type 2
     * until setItemType changes it.
     */
    private int  itemType =ITEM;
    private boolean new_verifystatus;//	审核状态
    private String new_verifyfeedback="";//	审核意见
    private String new_verifypic="";//	验证图片
    private String new_verifypeople="";//	验证人
    private String new_verifytime="";//	验证时间
    private   String new_new_decorateacceptlineid="";
    private   String new_no="";    //序号
    private   String new_content="";    //明细情况
    private   String new_feedback="";    //整改反馈
    private   String new_questiontype1id ="";  //异常原因
    private  String new_questiontype1idname ="";  //异常原因名称
    private  String new_questiontype2id ="";  //异常类型
    private  String new_questiontype2name ="";  //异常类型名称
    private   String new_picture="";    //图片附件,可多附件
    private boolean new_isupdate;/*是否更新*/
    private boolean new_isreport;/*是否报修*/
    private  String new_reportformid ="";
    private  String new_reportformidname ="";
    /**
     * A separate flag from new_isupdate. Both are parceled, and nothing here keeps them in step.
     */
    private boolean isUpdata;/*界面显示判断是否更新*/
    public static final int ITEM = 2;
    public boolean isNew_verifystatus() {
        return new_verifystatus;
    }
    /**
     * Returns the same field as isNew_verifystatus, so either accessor style reads the one value.
     */
    public boolean getNew_verifystatus() {
        return new_verifystatus;
    }

    public void setNew_verifystatus(boolean new_verifystatus) {
        this.new_verifystatus = new_verifystatus;
    }

    public String getNew_verifyfeedback() {
        return new_verifyfeedback;
    }

    public void setNew_verifyfeedback(String new_verifyfeedback) {
        this.new_verifyfeedback = new_verifyfeedback;
    }

    public String getNew_verifypic() {
        return new_verifypic;
    }

    public void setNew_verifypic(String new_verifypic) {
        this.new_verifypic = new_verifypic;
    }

    public String getNew_verifypeople() {
        return new_verifypeople;

    }

    public void setNew_verifypeople(String new_verifypeople) {
        this.new_verifypeople = new_verifypeople;
    }

    public String getNew_verifytime() {
        return new_verifytime;
    }

    public void setNew_verifytime(String new_verifytime) {
        this.new_verifytime = new_verifytime;
    }

    public DecorateacceplineList() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a string read where a byte was
     * written would shift every later field. Any non-zero byte comes back as true. A null string
     * that was written comes back null, replacing the empty default.
     */
    protected DecorateacceplineList(Parcel in) {
        new_new_decorateacceptlineid = in.readString();
        new_no = in.readString();
        new_content = in.readString();
        new_feedback = in.readString();
        new_questiontype1id = in.readString();
        new_questiontype1idname = in.readString();
        new_questiontype2id = in.readString();
        new_questiontype2name = in.readString();
        new_picture = in.readString();
        new_isupdate = in.readByte() != 0;/*是否更新*/
        new_isreport = in.readByte() != 0;/*是否报修*/
        new_reportformid = in.readString();
        new_reportformidname = in.readString();
        isUpdata = in.readByte() != 0;/*界面显示判断是否更新*/
        new_verifystatus = in.readByte() != 0;
        new_verifyfeedback = in.readString();
        new_verifypic = in.readString();
        new_verifypeople = in.readString();
        new_verifytime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_new_decorateacceptlineid);
        dest.writeString(new_no);
        dest.writeString(new_content);
        dest.writeString(new_feedback);
        dest.writeString(new_questiontype1id);
        dest.writeString(new_questiontype1idname);
        dest.writeString(new_questiontype2id);
        dest.writeString(new_questiontype2name);
        dest.writeString(new_picture);
        dest.writeByte((byte) (new_isupdate ? 1 : 0));
        dest.writeByte((byte) (new_isreport ? 1 : 0));
        dest.writeString(new_reportformid);
        dest.writeString(new_reportformidname);
        dest.writeByte((byte) (isUpdata ? 1 : 0));
        dest.writeByte((byte) (new_verifystatus ? 1 : 0));
        dest.writeString(new_verifyfeedback);
        dest.writeString(new_verifypic);
        dest.writeString(new_verifypeople);
        dest.writeString(new_verifytime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    /**
     * Android finds this by the exact name CREATOR when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DecorateacceplineList> CREATOR = new Creator<DecorateacceplineList>() {
        @Override
        public DecorateacceplineList createFromParcel(Parcel in) {
            return new DecorateacceplineList(in);
        }

        @Override
        public DecorateacceplineList[] newArray(int size) {
            return new DecorateacceplineList[size];
        }
    };

    public String getNew_new_decorateacceptlineid() {
        return new_new_decorateacceptlineid;
    }

    public void setNew_new_decorateacceptlineid(String new_new_decorateacceptlineid) {
        this.new_new_decorateacceptlineid = new_new_decorateacceptlineid;
    }

    public String getNew_no() {
        return new_no;
    }

    public void setNew_no(String new_no) {
        this.new_no = new_no;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_feedback() {
        return new_feedback;
    }

    public void setNew_feedback(String new_feedback) {
        this.new_feedback = new_feedback;
    }

    public String getNew_questiontype1id() {
        return new_questiontype1id;
    }

    public void setNew_questiontype1id(String new_questiontype1id) {
        this.new_questiontype1id = new_questiontype1id;
    }

    public String getNew_questiontype1idname() {
        return new_questiontype1idname;
    }

    public void setNew_questiontype1idname(String new_questiontype1idname) {
        this.new_questiontype1idname = new_questiontype1idname;
    }

    public String getNew_questiontype2id() {
        return new_questiontype2id;
    }

    public void setNew_questiontype2id(String new_questiontype2id) {
        this.new_questiontype2id = new_questiontype2id;
    }

    public String getNew_questiontype2name() {
        return new_questiontype2name;
    }

    public void setNew_questiontype2name(String new_questiontype2name) {
        this.new_questiontype2name = new_questiontype2name;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public boolean isNew_isupdate() {
        return new_isupdate;
    }

    public void setNew_isupdate(boolean new_isupdate) {
        this.new_isupdate = new_isupdate;
    }

    public boolean isNew_isreport() {
        return new_isreport;
    }

    public void setNew_isreport(boolean new_isreport) {
        this.new_isreport = new_isreport;
    }

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_reportformidname() {
        return new_reportformidname;
    }

    public void setNew_reportformidname(String new_reportformidname) {
        this.new_reportformidname = new_reportformidname;
    }

    /**
     * The getter and setter for the display flag use the bean names isUpdata and setUpdata,
     * dropping the field's own "is" prefix.
     */
    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }
}
