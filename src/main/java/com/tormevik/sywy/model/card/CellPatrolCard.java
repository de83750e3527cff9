/*
 * Holds the state of one patrol location card. The shorter constructors forward to the
 * seven-argument one and fill the fields they omit with false or null. Every field stays mutable
 * through setters, with no checks.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

public class CellPatrolCard {
    private String locationName;//位置卡片的名称
    private String competeTime;//完成时间
    private boolean isCompelete;//是否完成
    private boolean hasError;//是否异常

    private String principal;//检查人
    private String details;//巡检详情
    private List<String> pictures;//巡检图片

    /**
     * Leaves both flags false and all references null.
     */
    public CellPatrolCard() {
    }

    /**
     * With three arguments, hasError becomes false and principal, details and pictures become
     * null.
     */
    public CellPatrolCard(String locationName, String competeTime, boolean isCompelete) {
        this(locationName, competeTime, isCompelete, false, null, null, null);
    }

    /**
     * With four arguments, only principal, details and pictures are left null.
     */
    public CellPatrolCard(String locationName, String competeTime, boolean isCompelete, boolean hasError) {
        this(locationName, competeTime, isCompelete, hasError, null, null, null);
    }

    public CellPatrolCard(String locationName, String competeTime, boolean isCompelete, boolean hasError, String principal,
                          String details, List<String> pictures) {
        this.locationName = locationName;
        this.competeTime = competeTime;
        this.isCompelete = isCompelete;
        this.hasError = hasError;
        this.principal = principal;
        this.details = details;
        // The list reference itself is stored, not a copy, so later changes to the caller's list
        // show through getPictures.
        this.pictures = pictures;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCompeteTime() {
        return competeTime;
    }

    public void setCompeteTime(String competeTime) {
        this.competeTime = competeTime;
    }

    /**
     * The boolean accessors follow the is/set pattern, so the property is exposed as isCompelete
     * and setCompelete even though the field itself is also named isCompelete.
     */
    public boolean isCompelete() {
        return isCompelete;
    }

    public void setCompelete(boolean compelete) {
        isCompelete = compelete;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
