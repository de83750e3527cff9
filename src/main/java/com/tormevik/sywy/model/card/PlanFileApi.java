/*
 * Wraps a list of PlanFile entries in the field filelist; the getter hands back the stored list
 * itself, null until set.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

/**
 * 计划任务接口返回文件列表
 */

public class PlanFileApi {

    List<PlanFile> filelist;

    public List<PlanFile> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<PlanFile> filelist) {
        this.filelist = filelist;
    }
}
