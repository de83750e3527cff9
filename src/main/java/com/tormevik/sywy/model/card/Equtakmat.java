/*
 * Holds one equipment material-take line: material code and name, quantity, unit price, total,
 * taker id and name, a status code and a submitted flag. It lets Android pass the line between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together. The remaining methods are plain accessors over the same fields.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备领料明细
 */
public class Equtakmat implements Parcelable {
    //	真实id
    private String new_equtakmatid = "";
    //	物料编号
    private String new_sign;
    //	物料名称
    private String new_name;
    //	领用数量
    private double new_takenumber;
    //	单价
    private double new_price;
    //	总价
    private double new_amount;
    //	领料人id
    private String new_appuserid;
    //	领料人名
    private String new_appuseridname;
    //	单据状态
    private String new_billstatus = "100000000";
    //	明细是否提交
    private boolean new_isitemsubmit;


    /**
     * Leaves the field defaults in place: an empty id, the status "100000000", zero amounts and
     * false for the submitted flag.
     */
    public Equtakmat() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch would shift
     * every later value, for example reading a double where a string was written. The read values
     * replace the field defaults, including the initial status code.
     */
    protected Equtakmat(Parcel in) {
        new_equtakmatid = in.readString();
        new_sign = in.readString();
        new_name = in.readString();
        new_takenumber = in.readDouble();
        new_price = in.readDouble();
        new_amount = in.readDouble();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_billstatus = in.readString();
        // Any nonzero byte becomes true, so the 1 written for true restores true and the 0 written
        // for false restores false.
        new_isitemsubmit = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract uses this static CREATOR to rebuild single instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<Equtakmat> CREATOR = new Creator<Equtakmat>() {
        @Override
        public Equtakmat createFromParcel(Parcel in) {
            return new Equtakmat(in);
        }

        @Override
        public Equtakmat[] newArray(int size) {
            return new Equtakmat[size];
        }
    };

    public double getNew_price() {
        return new_price;
    }

    public void setNew_price(double new_price) {
        this.new_price = new_price;
    }

    public double getNew_amount() {
        return new_amount;
    }

    /**
     * The total is stored as given; nothing in this class computes it from the price and the
     * quantity.
     */
    public void setNew_amount(double new_amount) {
        this.new_amount = new_amount;
    }

    public void setNew_takenumber(double new_takenumber) {
        this.new_takenumber = new_takenumber;
    }

    public boolean isNew_isitemsubmit() {
        return new_isitemsubmit;
    }

    public void setNew_isitemsubmit(boolean new_isitemsubmit) {
        this.new_isitemsubmit = new_isitemsubmit;
    }

    public String getNew_equtakmatid() {
        return new_equtakmatid;
    }

    public void setNew_equtakmatid(String new_equtakmatid) {
        this.new_equtakmatid = new_equtakmatid;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_sign() {
        return new_sign;
    }

    public void setNew_sign(String new_sign) {
        this.new_sign = new_sign;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    /**
     * Returns the primitive field boxed as a Double, so the result is never null.
     */
    public Double getNew_takenumber() {
        return new_takenumber;
    }

    /**
     * Takes a boxed Double and unboxes it on assignment, so passing null throws
     * NullPointerException; the primitive overload above takes plain doubles.
     */
    public void setNew_takenumber(Double new_takenumber) {
        this.new_takenumber = new_takenumber;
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

    @Override
    public int describeContents() {
        // Zero declares that the written contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_equtakmatid);
        dest.writeString(new_sign);
        dest.writeString(new_name);
        dest.writeDouble(new_takenumber);
        dest.writeDouble(new_price);
        dest.writeDouble(new_amount);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_billstatus);
        // The boolean goes out as one byte, 1 for true and 0 for false, matching the nonzero check
        // in the Parcel constructor.
        dest.writeByte((byte) (new_isitemsubmit ? 1 : 0));
    }
}
