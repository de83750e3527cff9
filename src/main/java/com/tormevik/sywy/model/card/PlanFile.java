package com.tormevik.sywy.model.card;

/**
 * An attachment of a plan: its file name and the address it is downloaded from.
 */
public class PlanFile {
    private String filename;
    private String path;

    public String getFilename() {
        return filename;
    }

    public String getPath() {
        return path;
    }
}
