/*
 * Called when the retry text in a list's error footer is tapped.
 */
package com.ralnorel.mall.presentation.base;

public interface OnRetryListener {
	void onRetry();
}
