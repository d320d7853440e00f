/*
 * Event carrying one checked flag, which is false until set.
 */
package com.ralnorel.mall.presentation.modules.shopcart.event;

public final class ToggleEvent
{

    // ==================== 成员字段 ====================

    /** 选中状态标记 */
    public boolean checked;
}
