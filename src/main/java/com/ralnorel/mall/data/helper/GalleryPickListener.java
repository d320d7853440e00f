/*
 * Opens a system chooser over apps that can return an openable image, and the result reaches the
 * activity under request code 3. When external storage is mounted, it also creates the camera
 * picture folder under ImagePicker.storagePath if it is missing.
 */
package com.ralnorel.mall.data.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.io.File;

/**
 * Gallery image selection.
 */
final class GalleryPickListener implements ItemCallback {
    final Activity activity;
    GalleryPickListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemSelected() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (StorageUtils.isSdCardMounted()) {
            File folder = new File(ImagePicker.storagePath
                    + "/fenriren/camera/pic/");

            if (!folder.exists()) {
                folder.mkdirs();
            }
        }

        try {
            activity.startActivityForResult(
                    Intent.createChooser(intent, "请选择一个要上传的文件"),
                    3);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
