/*
 * Provides empty finish and cancel hooks that subclasses may override.
 */
package com.ralnorel.mall.presentation.base.callback;

public class BaseCallbacks {

    public void onFinish() {}

    public void onCancel() {}
}
