/*
 * Holds summary counts for one patrol plan as plain mutable fields. The full constructor sets all
 * six values, and no count is checked against another.
 */
package com.tormevik.sywy.model.card;

public class CellPatrolHistory {
    private String time;//计划时间
    private String principal;//负责人
    private int badCount;//异常数
    private int compeleteLocation;//已完成位置数量
    private int totalLocation;//全部位置数量

    public CellPatrolHistory() {

    }

    /**
     * The parameter order differs from the field order: totalLocation comes before
     * compeleteLocation. For a plan with 10 locations of which 7 are done, the call passes 10 and
     * then 7.
     */
    public CellPatrolHistory(String time, String principal, int badCount, int totalLocation, int compeleteLocation, int errorCount) {
        this.time = time;
        this.principal = principal;
        this.badCount = badCount;
        this.totalLocation = totalLocation;
        this.compeleteLocation = compeleteLocation;
        this.errorCount = errorCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public int getBadCount() {
        return badCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    public int getTotalLocation() {
        return totalLocation;
    }

    public void setTotalLocation(int totalLocation) {
        this.totalLocation = totalLocation;
    }

    public int getCompeleteLocation() {
        return compeleteLocation;
    }

    public void setCompeleteLocation(int compeleteLocation) {
        this.compeleteLocation = compeleteLocation;
    }

    /**
     * Declared after the other accessors but still set by the full constructor. It and badCount
     * are stored separately, with no link between them.
     */
    private int errorCount;//负责巡更位置的异常数量

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

}
