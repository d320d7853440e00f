/*
 * Renders one banner page. createView builds a full-size ImageView stretched with FIT_XY and keeps
 * it in a field, and UpdateUI later loads the page's active_banner image into that same view with
 * Glide. UpdateUI relies on createView having run first on the same instance, because it writes
 * into the stored view.
 */
package com.ralnorel.mall.presentation.modules.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.HomeInfosModel;

public final class BannerImageHolder implements Holder {
    private ImageView imageView;
    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, Object data) {
        // data must be a HomeInfosModel.LooperImgs, or the cast throws ClassCastException; the
        // carousel default drawable shows while loading and on failure.
        HomeInfosModel.LooperImgs looperImgs = (HomeInfosModel.LooperImgs) data;
        Glide.with(context).load(looperImgs.active_banner)
                .placeholder(R.drawable.carousel_default)
                .error(R.drawable.carousel_default)
                .into(imageView);
    }
}
