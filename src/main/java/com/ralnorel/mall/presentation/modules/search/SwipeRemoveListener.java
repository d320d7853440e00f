/*
 * Receives the adapter position of a row that was swiped away.
 */
package com.ralnorel.mall.presentation.modules.search;

public interface SwipeRemoveListener {
    void onRemove(int pos);
}
