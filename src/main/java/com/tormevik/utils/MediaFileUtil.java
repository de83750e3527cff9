package com.tormevik.utils;

/**
 * File kinds told by the extension of a name or path, case-insensitively.
 */
public class MediaFileUtil {

    public static boolean isImageFileType(String path) {
        return hasExtension(path, "jpg", "jpeg", "png", "gif", "bmp", "webp");
    }

    public static boolean isTxtFileType(String path) {
        return hasExtension(path, "txt");
    }

    /**
     * Spreadsheets (Excel), which the plan screen shows with its "ex" icon.
     */
    public static boolean isExeFileType(String path) {
        return hasExtension(path, "xls", "xlsx");
    }

    public static boolean isWordFileType(String path) {
        return hasExtension(path, "doc", "docx");
    }

    public static boolean isPptFileType(String path) {
        return hasExtension(path, "ppt", "pptx");
    }

    private static boolean hasExtension(String path, String... extensions) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        if (dot < 0) return false;
        String ext = path.substring(dot + 1).toLowerCase();
        for (String e : extensions) {
            if (e.equals(ext)) return true;
        }
        return false;
    }
}
