/*
 * Describes one download entry: a name, a size held as a double, an integer progress value and a
 * stop flag. Its int id is filled by NeedDownload_Table from the database's auto-increment column.
 * The four-argument constructor leaves id at 0, which the adapter treats as not yet saved.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class NeedDownload extends BaseModel {

    private int id;

    private String downName;

    private double size;

    private int currentProgress;

    private boolean isStop;

    public NeedDownload() {

    }

    public NeedDownload(String downName, double size, int currentProgress, boolean isStop) {
        this.downName = downName;
        this.size = size;
        this.currentProgress = currentProgress;
        this.isStop = isStop;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDownName() {
        return downName;
    }

    public void setDownName(String downName) {
        this.downName = downName;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public boolean isStop() {
        return isStop;
    }

    /**
     * Stored as 1 or 0 by NeedDownload_Table.
     */
    public void setStop(boolean stop) {
        isStop = stop;
    }
}
