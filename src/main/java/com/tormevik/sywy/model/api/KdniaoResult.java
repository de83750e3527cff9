/*
 * Holds a shipper lookup reply: a business id, the queried logistic code, a success flag and a
 * list of candidate shippers, each a code plus a name.
 */
package com.tormevik.sywy.model.api;

import java.util.List;

public class KdniaoResult {

    private String EBusinessID;
    private String LogisticCode;
    /**
     * As a primitive, Success reads as false when it is never set.
     */
    private boolean Success;
    private List<ShippersBean> Shippers;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public List<ShippersBean> getShippers() {
        return Shippers;
    }

    public void setShippers(List<ShippersBean> Shippers) {
        this.Shippers = Shippers;
    }

    /**
     * Being a static nested class, ShippersBean can be created on its own without a KdniaoResult
     * instance.
     */
    public static class ShippersBean {

        private String ShipperCode;
        private String ShipperName;

        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }

        public String getShipperName() {
            return ShipperName;
        }

        public void setShipperName(String ShipperName) {
            this.ShipperName = ShipperName;
        }
    }
}
