// Stand-in for the image-loader library's entry point (com.library.image.loader.ImageLoaderManager): init keeps the
// application context and the app's loader settings; the app loads its images with Glide, so nothing else is used.
package com.library.image.loader;

import android.content.Context;

import com.ralnorel.mall.data.helper.image.ImageLoaderConfig;

public final class ImageLoaderManager {
    private static Context context;
    private static ImageLoaderConfig config;

    private ImageLoaderManager() {
    }

    public static void init(Context context, ImageLoaderConfig config) {
        ImageLoaderManager.context = context.getApplicationContext();
        ImageLoaderManager.config = config;
    }
}
