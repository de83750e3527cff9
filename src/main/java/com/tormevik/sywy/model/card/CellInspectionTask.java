/*
 * Holds one inspection task's location, completion flag, needInspectionCount value, a time and a
 * last completion time, set either all at once through the five-argument constructor or field by
 * field through setters.
 */
package com.tormevik.sywy.model.card;

public class CellInspectionTask {

    private String location;
    private boolean isCompete;
    private int needInspectionCount;
    private String time;
    private String lastComepetedTime;

    /**
     * Leaves isCompete false, needInspectionCount 0 and the strings null until setters run.
     */
    public CellInspectionTask() {

    }

    /**
     * Arguments follow field order; needInspectionCount is taken as given with no check for
     * negative values.
     */
    public CellInspectionTask(String location, boolean isCompete, int needInspectionCount, String time, String lastComepetedTime) {
        this.location = location;
        this.isCompete = isCompete;
        this.needInspectionCount = needInspectionCount;
        this.time = time;
        this.lastComepetedTime = lastComepetedTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isCompete() {
        return isCompete;
    }

    public void setCompete(boolean compete) {
        isCompete = compete;
    }

    public int getNeedInspectionCount() {
        return needInspectionCount;
    }

    public void setNeedInspectionCount(int needInspectionCount) {
        this.needInspectionCount = needInspectionCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLastComepetedTime() {
        return lastComepetedTime;
    }

    public void setLastComepetedTime(String lastComepetedTime) {
        this.lastComepetedTime = lastComepetedTime;
    }
}
