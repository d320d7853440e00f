/*
 * Opens ZoomImageViewPagerActivity at the tapped image, passing the image URL list and the tapped
 * position as extras. It also adds left, top, width and height extras, built from the clicked
 * view's screen location and measured size, under keys prefixed by a string from the transition
 * data. When a bitmap is present, it adds a file path under the app's files directory. The new
 * screen starts with no window animation.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.b.a.a.e;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

final class ImageZoomClickListener implements View.OnClickListener {
    final StoreProductDetailActivity activity;
    final ArrayList imageUrls;
    final int position;

    ImageZoomClickListener(StoreProductDetailActivity activity, ArrayList imageUrls, int position) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ZoomImageViewPagerActivity.class);
        intent.putStringArrayListExtra("imageUrls", imageUrls);
        intent.putExtra("position", position);
        com.b.a.b_2 launcher = new com.b.a.b_2(activity);
        launcher.b = view;
        Context context = launcher.a;
        View fromView = launcher.b;
        Bitmap bitmap = launcher.c;
        // Stays null when there is no bitmap, and then no imageFilePath extra is added to the
        // bundle.
        String imageFilePath = null;
        if (bitmap != null) {
            // keep the bitmap in memory and also save it to a file for the target screen
            com.b.a.a.b_2.b = new WeakReference<>(bitmap);
            // The directory and file name are fixed, so each tap reuses the same file.
            String dirPath = context.getFilesDir().getAbsolutePath() + "/activity_transition/";
            new File(dirPath).mkdirs();
            File file = new File(dirPath, "activity_transition_image.png");
            imageFilePath = file.getAbsolutePath();
            new Thread(new e(context, file, bitmap)).start();
        }
        // getLocationOnScreen fills the array with the clicked view's x first, then y.
        int[] location = new int[2];
        fromView.getLocationOnScreen(location);
        com.b.a.a.f transitionData = new com.b.a.a.f(context, location[0], location[1], fromView.getMeasuredWidth(), fromView.getMeasuredHeight(), imageFilePath);
        Bundle bundle = new Bundle();
        if (transitionData.e != null) {
            bundle.putString(transitionData.f + ".imageFilePath", transitionData.e);
        }
        bundle.putInt(transitionData.f + ".left", transitionData.b);
        bundle.putInt(transitionData.f + ".top", transitionData.a);
        bundle.putInt(transitionData.f + ".width", transitionData.c_3);
        bundle.putInt(transitionData.f + ".height", transitionData.d);
        intent.putExtras(bundle);
        launcher.a.startActivity(intent);
        // overridePendingTransition(0, 0) suppresses the default window animation for this start.
        launcher.a.overridePendingTransition(0, 0);
    }
}
