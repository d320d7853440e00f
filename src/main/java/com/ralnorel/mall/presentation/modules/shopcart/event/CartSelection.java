/*
 * Mutable event carrying a store code and an optional promotion string, which starts as null.
 */
package com.ralnorel.mall.presentation.modules.shopcart.event;

public final class CartSelection {

    // ==================== 成员字段 ====================

    /** 店铺编码 */
    public String code;
    /** 促销信息 */
    public String promotion = null;
}
