/*
 * Saves the cropped image. It renders the zoom view into an ARGB_8888 bitmap, cuts out the clip
 * square, encodes it as JPEG at quality 100 and writes the bytes to the activity's file path. It
 * then returns RESULT_OK and closes the activity. The activity's loading flag is raised while this
 * runs, and a write failure shows a toast and leaves the activity open.
 */
package com.ralnorel.mall.binding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.ralnorel.mall.data.helper.FastClickUtils;
import com.ralnorel.mall.data.helper.ToastUtils;
import com.ralnorel.mall.data.nav.ActivityTransitions;
import com.ralnorel.mall.presentation.modules.settings.CropImageActivity;
import com.ralnorel.mall.presentation.modules.settings.CropImageCallback;
import com.ralnorel.mall.presentation.widget.clipImage.ClipZoomImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CropSaveListener implements View.OnClickListener {
    CropImageCallback owner;

    @Override public final void onClick(View view) {
        CropImageActivity activity = owner.activity;
        
        if (!FastClickUtils.isFastDoubleClick() || !activity.loading) {
            activity.loading = true;
            
            ClipZoomImageView imageView = activity.binding.clipImageLayout.zoomImageView;
            // Drawing the view onto a canvas captures the image as it is zoomed and panned on
            // screen, at the view's own size.
            Bitmap bmp = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            imageView.draw(canvas);
            // Cut the square clip region out of the rendered view
            bmp = Bitmap.createBitmap(bmp, imageView.cropLeft, imageView.cropTop,
                    imageView.getWidth() - 2 * imageView.cropLeft, imageView.getWidth() - 2 * imageView.cropLeft);
            // At this point bmp is the square crop, because both sides use the view width. For
            // example, a 1080-wide view with cropLeft 40 gives a 1000 by 1000 region starting at
            // (40, cropTop).
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            FileOutputStream imageOutStream;
            try {
                // When no filePath is set, the JPEG is written over the file at imageUrl, and that
                // path is then kept in filePath.
                if (activity.filePath == null) {
                    activity.filePath = activity.imageUrl;
                }
                imageOutStream = new FileOutputStream(activity.filePath);
                outStream.writeTo(imageOutStream);
                outStream.flush();
                
                // The cropped bitmap is freed only on this path, after its JPEG bytes have been
                // written.
                if(!bmp.isRecycled()){
                    bmp.recycle();
                }
            }catch (FileNotFoundException e){
                e.printStackTrace();
                activity.loading = true;
                ToastUtils.showToast(activity, "保存失败，请重新保存!", Toast.LENGTH_SHORT);
                return;
            }catch (IOException e){
                e.printStackTrace();
                activity.loading = true;
                ToastUtils.showToast(activity, "保存失败，请重新保存!", Toast.LENGTH_SHORT);
                return;
            }
            activity.setResult(Activity.RESULT_OK);
            ActivityTransitions.finishWithAnimation(activity);
            activity.loading = false;
        }
    }
}
