/*
 * Holds a shipment-tracking result: order, shipper and logistic codes, a success flag, a numeric
 * State, a Reason text and a list of trace entries, each with a time, station and remark. Only the
 * nested TracesBean is Parcelable, so trace entries can be passed between components on their own
 * while the outer object cannot be parcelled as a whole.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class KdniaoDelively {

    private String EBusinessID;
    private String OrderCode;
    private String ShipperCode;
    private String LogisticCode;
    /**
     * The primitives Success and State default to false and 0 until they are set.
     */
    private boolean Success;
    private int State;
    private String Reason;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     * Null until setTraces is called; the getter hands back the stored list itself, so a caller's
     * edits to it show up here.
     */
    private ArrayList<TracesBean> Traces;

    public ArrayList<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(ArrayList<TracesBean> Traces) {
        this.Traces = Traces;
    }

    /**
     * Static nested, so it can be created without an outer instance; its only constructor takes a
     * Parcel, so code outside the package obtains instances through CREATOR.
     */
    public static class TracesBean implements Parcelable {

        private String AcceptTime;
        private String AcceptStation;
        private String Remark;

        /**
         * Reads the three strings in the order writeToParcel writes them: time, then station, then
         * remark. Both methods must change together.
         */
        protected TracesBean(Parcel in) {
            AcceptTime = in.readString();
            AcceptStation = in.readString();
            Remark = in.readString();
        }

        public static final Creator<TracesBean> CREATOR = new Creator<TracesBean>() {
            @Override
            public TracesBean createFromParcel(Parcel in) {
                return new TracesBean(in);
            }

            @Override
            public TracesBean[] newArray(int size) {
                return new TracesBean[size];
            }
        };

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any of the three values may be null; writeString and readString carry null through
         * unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(AcceptTime);
            dest.writeString(AcceptStation);
            dest.writeString(Remark);
        }
    }
}
