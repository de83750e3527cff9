package com.tormevik.sywy.model.card;

/**
 * The result part of TaskhistoryCard: the count of unread messages.
 */
public class Result {
    private int notreadnum;

    public int getNotreadnum() {
        return notreadnum;
    }
}
