/*
 * Keeps one process-wide Logger in a static field; setLogger replaces it, and getLogger reads it
 * back.
 */
package com.tormevik.sywy.helper;

public final class LogManager {
    //默认的logger
    private static  Logger logger = new LoggerDefault();


    //设置自定义logger替换默认的
    public static void setLogger(Logger logger) {
        LogManager.logger = logger;
    }

    public static Logger getLogger() {
        return logger;
    }
}
