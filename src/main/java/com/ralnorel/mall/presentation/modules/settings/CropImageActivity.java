/*
 * Loads the image to crop from the "bmpUrl" extra, scaled down and rotated upright. It then hands
 * the bitmap to the clip layout after a short delay, under a loading dialog. The "path" extra is
 * kept in filePath, and CropImageCallback is bound as the layout presenter. The bitmap is recycled
 * when the screen is destroyed.
 */
package com.ralnorel.mall.presentation.modules.settings;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.CropImageActivityBinding;
import com.ralnorel.mall.data.helper.BitmapUtil;
import com.ralnorel.mall.data.helper.DensityUtil;
import com.ralnorel.mall.data.helper.LoadingDialogUtil;
import com.ralnorel.mall.presentation.base.BaseActivity;

public class CropImageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.crop_image_activity);

        imageUrl = getIntent().getStringExtra("bmpUrl");
        filePath = getIntent().getStringExtra("path");

        binding.setPresenter(new CropImageCallback(this));

        LoadingDialogUtil.showLoading(this);
        // Stays true until CropImageReadyTask has put the bitmap on screen.
        loading = true;
        String path = imageUrl;
        // Target side for sampling, for example 100 dp at density 3 gives 300 px.
        int sideLength = DensityUtil.dp2px(this, 100.0F);

        // read the bounds first to pick a sample size, then decode the scaled bitmap
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, decodeOptions);

        // The bounds pass filled outWidth and outHeight, and only now is the sample size worked
        // out from them. inJustDecodeBounds must be reset so the second decode returns pixels.
        decodeOptions.inSampleSize = BitmapUtil.calculateInSampleSize(decodeOptions, sideLength, sideLength);
        decodeOptions.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, decodeOptions);
        // Rotated by the angle that readPictureDegree reports for the file, so that camera shots
        // stored sideways appear upright.
        croppedBitmap = BitmapUtil.rotateBitmap(BitmapUtil.readPictureDegree(path), source);

        if (croppedBitmap == null) {
            showToast("图片读取失败，请重新选择！");
            // Simulates a tap on cancel so the screen's own cancel handling runs on a failed read.
            binding.cancelButton.performClick();
        } else {
            // The Handler is created on the main thread, so the ready task runs there 200 ms
            // later.
            new Handler().postDelayed(new CropImageReadyTask(this), 200L);
        }
    }

    public CropImageActivityBinding binding;
    public String imageUrl;
    public String filePath;
    public Bitmap croppedBitmap;
    public boolean loading = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because a failed decode leaves the field null and a recycled bitmap must not be
        // recycled again.
        if(croppedBitmap != null && !croppedBitmap.isRecycled()){
            croppedBitmap.recycle();
        }
    }
}
