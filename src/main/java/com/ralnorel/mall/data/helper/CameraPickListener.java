/*
 * Starts a camera capture app when the sheet's capture row is chosen, and asks it to write the
 * photo to a fixed file under ImagePicker.storagePath. The result reaches the activity's
 * onActivityResult with request code 1.
 */
package com.ralnorel.mall.data.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Camera capture and select image
 */
final class CameraPickListener implements ItemCallback {
    final Activity activity;
    CameraPickListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemSelected() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without mounted external storage no intent is sent, so choosing the row does nothing.
        if (StorageUtils.isSdCardMounted()) {
            File folder = new File(ImagePicker.storagePath+"/fenriren/camera/pic/");

            if (!folder.exists()) {
                folder.mkdirs();
            }

            // Every capture uses the same file name, so each new photo replaces the previous one.
            File carmera = new File(folder, "carmera.png");
            if (!carmera.exists()) {
                try {
                    carmera.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            Uri uri = Uri.fromFile(carmera);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            activity.startActivityForResult(intent, 1);
        }
    }
}
