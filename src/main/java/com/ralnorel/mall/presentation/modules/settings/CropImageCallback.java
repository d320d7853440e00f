/*
 * Holds the crop activity and is bound as the crop layout's presenter in
 * CropImageActivity.onCreate.
 */
package com.ralnorel.mall.presentation.modules.settings;

public final class CropImageCallback {

    public CropImageActivity activity;

    public CropImageCallback(CropImageActivity activity) {
        this.activity = activity;
    }
}
