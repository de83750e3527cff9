/*
 * Callback for a new message and for a message, by id, being read.
 */
package com.tormevik.sywy.mannager;

public interface MessageNotify {
    void messageNotify();
    void messsageReadNotify(String msgId);
}
