/*
 * Wraps a single activity id string.
 */
package com.tormevik.sywy.model.card;

public class TaskRead {
    /**
     * Package-private, so same-package code can change it without the setter.
     */
    String activityid;

    public TaskRead() {
    }

    public TaskRead(String activityid) {
        this.activityid = activityid;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }
}
