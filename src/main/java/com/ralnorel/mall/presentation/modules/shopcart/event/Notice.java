/*
 * Event carrying a single message string, which is null until assigned.
 */
package com.ralnorel.mall.presentation.modules.shopcart.event;

public final class Notice {

    // ==================== 成员字段 ====================

    /** 消息内容 */
    public String message;
}
