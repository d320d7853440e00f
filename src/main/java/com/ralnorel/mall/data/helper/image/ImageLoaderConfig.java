package com.ralnorel.mall.data.helper.image;

/**
 * Settings handed to the image loader library at start-up. The app loads its images with Glide,
 * so the defaults are all it sets.
 */
public class ImageLoaderConfig {
    public ImageLoaderConfig() {
    }
}
