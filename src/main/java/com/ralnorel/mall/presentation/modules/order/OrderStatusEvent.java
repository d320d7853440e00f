package com.ralnorel.mall.presentation.modules.order;

/**
 * Posted after a cancel or complete succeeds. position -1 means no list row is known; b2bCode names
 * the order, so each list page finds its own row for it.
 * statusMessage is set only for "CANCEL" and "COMPLETE"; for other statuses it stays null.
 */
public final class OrderStatusEvent {
    public boolean success = false;
    public boolean refresh = false;
    public int position = -1;
    public String status = "";
    public String statusMessage;
    public String b2bCode;

    public OrderStatusEvent(boolean success, int position, String status) {
        this.success = success;
        this.position = position;
        this.status = status;
        if ("CANCEL".equals(status)) {
            this.statusMessage = "交易取消";
        } else if ("COMPLETE".equals(status)) {
            this.statusMessage = "交易完成";
        }
    }
}
