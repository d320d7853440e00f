/*
 * FooterClickRunnable calls retry 200 ms after a footer view is clicked, when the adapter's
 * retryListener is set.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

public interface OnRetryListener<T> {
    void retry();
}
