/*
 * Shows an action sheet with a camera capture row and a gallery pick row, both red. Each row's
 * listener starts the matching activity for result, and a tap outside the sheet closes it.
 */
package com.ralnorel.mall.data.helper;

import android.app.Activity;
import android.os.Environment;

import com.ralnorel.mall.R;

public final class ImagePicker {

    /**
     * Read once when the class loads; both pick listeners build their folder path from it.
     */
    public static String storagePath = Environment.getExternalStorageDirectory()
            .getAbsolutePath();

    public static void showImageSourceSheet(Activity activity){
        new ActionSheetDialog(activity)
                .build()
                .addItem("拍照", R.color.actionsheet_red, new CameraPickListener(activity))
                .addItem("从相册选取", R.color.actionsheet_red, new GalleryPickListener(activity))
                .setOutsideCancelable()
                .show();
    }
}
