/*
 * Full-screen, zoomable gallery of the images in the "imageUrls" extra, opened at the "position"
 * extra. onCreate builds an enter transition from the intent extras, lasting 500 ms with a
 * decelerate interpolator. Its result is kept in an ExitTransition, which onBackPressed plays
 * instead of the default finish. postCurrentPosition posts the visible page index as a
 * CartTotalEvent, and StoreProductDetailActivity.changeImagesLocation uses that event to move its
 * own pager to the same image.
 */
package com.ralnorel.mall.presentation.modules.store;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.ralnorel.mall.R;
import com.ralnorel.mall.binding.StoreZoomImageViewPagerBinding;
import com.ralnorel.mall.data.helper.ListUtils;
import com.ralnorel.mall.presentation.base.AppConfig;
import com.ralnorel.mall.presentation.base.BaseActivity;
import com.ralnorel.mall.presentation.modules.store.adapter.PhotoPagerAdapter;
import com.ralnorel.mall.presentation.modules.store.event.CartTotalEvent;
import com.transition.anim.ExitTransition;
import com.transition.anim.TransitionBuilder;
import com.transition.anim.move.TransitionAnimator;
import com.transition.anim.move.TransitionData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;

public class ZoomImageViewPagerActivity extends BaseActivity {

    StoreZoomImageViewPagerBinding binding;

    /**
     * Built from the enter transition's TransitionData. onBackPressed hands the exit over to it.
     */
    ExitTransition transitionHelper;

    private List<PhotoView> photoViews;

    private List<String> imageUrls;

    private int position;

    // Tells the detail page which image is currently shown
    static void postCurrentPosition(ZoomImageViewPagerActivity activity) {
        CartTotalEvent event = new CartTotalEvent();
        // CartTotalEvent.count carries a page index here, not a total.
        event.count = activity.binding.viewPager.getCurrentItem();
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (StoreZoomImageViewPagerBinding) DataBindingUtil.setContentView(this, R.layout.store_zoomimageviewpager);
        Intent intent = getIntent();
        TransitionBuilder builder = new TransitionBuilder(intent);
        int durationMs = 500;
        builder.duration = durationMs;
        View view = binding.getRoot();
        builder.toView = view;
        // Any interpolator the builder already has is kept, and decelerate is only the default.
        if (builder.interpolator == null) {
            builder.interpolator = new DecelerateInterpolator();
        }
        Context context = builder.toView.getContext();
        Bundle options = builder.intent.getExtras();
        // Animates the root view using the intent extras and the saved-state bundle.
        TransitionData result = TransitionAnimator.start(context, builder.toView, options, bundle, builder.duration, builder.interpolator);
        this.transitionHelper = new ExitTransition(result);
        if (getIntent() != null) {
            imageUrls = getIntent().getStringArrayListExtra("imageUrls");
            position = getIntent().getIntExtra("position", 0);
        }
        // A null or empty list hides the pager and indicator, and the indicator shows only for
        // more than one image.
        loadImages(imageUrls);
    }

    private void loadImages(List<String> imageUrls) {
        if (ListUtils.isEmpty(imageUrls)) {
            binding.viewPager.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
        } else {
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.indicator.setVisibility(imageUrls.size() > 1 ? View.VISIBLE : View.GONE);
            photoViews = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                // Each page is a PhotoView with photo-tap and view-tap listeners bound to this
                // activity. Unlike the detail page, images load regardless of AppConfig.showImage.
                PhotoView photoView = new PhotoView(this);
                ZoomPhotoTapListener tapListener = new ZoomPhotoTapListener(this);
                photoView.setOnPhotoTapListener(tapListener);
                ZoomPhotoViewListener viewTapListener = new ZoomPhotoViewListener(this);
                photoView.setOnViewTapListener(viewTapListener);
                Glide.with(getApplicationContext())
                        .load(imageUrls.get(i))
                        .placeholder(R.drawable.default_image)
                        .override(AppConfig.screenWidth, AppConfig.screenWidth)
                        .error(R.drawable.default_image)
                        .into(photoView);
                photoViews.add(photoView);
            }
            binding.viewPager.setAdapter(new PhotoPagerAdapter(photoViews));
            binding.indicator.setViewPager(binding.viewPager);
            // Set after the adapter and indicator exist, so the gallery opens on the tapped image
            // without scrolling.
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; closing is left entirely to the exit transition.
        transitionHelper.exit(this);
    }
}
