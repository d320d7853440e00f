/*
 * Values shared by LoadMoreAdapter and AutoLoadMoreScrollListener. The six STATE_ codes serve both
 * as loadState values and as view types, and NO_MORE_DATA is stored in footerList as the
 * end-of-list footer.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

/**
 * 加载更多（列表视图）常量
 */
public final class LoadMoreConstants {

    // 列表视图策略加载状态
    public static final int STATE_NORMAL = 1000;// 正常列表项视图
    public static final int STATE_LOADING = 1001;// 加载状态视图
    public static final int STATE_ERROR = 1002;// 错误状态视图
    public static final int STATE_EMPTY = 1003;// 空列表视图
    public static final int STATE_HEADER = 1004;// 头部视图
    public static final int STATE_FOOTER = 1005;// 尾部视图

    // 列表视图尾部文字表示
    public static final String NO_MORE_DATA = "已加载全部内容";// 无更多数据


}
