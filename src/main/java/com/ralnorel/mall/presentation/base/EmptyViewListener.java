package com.ralnorel.mall.presentation.base;

/**
 * A list screen that reloads when the user taps its empty or error view.
 */
public interface EmptyViewListener extends OnRetryListener {
}
