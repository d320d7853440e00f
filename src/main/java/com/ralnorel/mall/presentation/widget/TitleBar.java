/*
 * Looks up the title-bar views once by id, from an activity's decor view or a given root. It then
 * offers chained setters for the title, back button and left icon, plus a setter for the right
 * text. Every setter checks its view for null, so a layout lacking one of the ids simply ignores
 * that setting.
 */
package com.ralnorel.mall.presentation.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnorel.mall.R;

/**
 * Wraps the views of include_titlebar: back button on the left, title in the centre, a text action on the right.
 */
public class TitleBar {
    public View rootLayout;
    public View backImage;
    public ImageView leftIcon;
    public TextView titleText;
    public View rightLayout;
    public TextView rightText;

    public TitleBar(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public TitleBar(View root) {
        View container = root.findViewById(R.id.rlayout_container);
        // rootLayout is the parent of rlayout_container when that container exists and has a View
        // parent; otherwise it is the root passed in.
        rootLayout = container != null && container.getParent() instanceof View ? (View) container.getParent() : root;
        backImage = root.findViewById(R.id.rlayout_left_image);
        leftIcon = (ImageView) root.findViewById(R.id.iv_left);
        titleText = (TextView) root.findViewById(R.id.titlebar_tv);
        rightLayout = root.findViewById(R.id.rlayout_right_text);
        rightText = (TextView) root.findViewById(R.id.titlebar_tv_right);
    }

    public TitleBar setTitle(String title) {
        if (titleText != null) titleText.setText(title);
        return this;
    }

    /** Shows the back button; a tap finishes the activity. */
    public TitleBar setBackActivity(Activity activity) {
        return setOnBackListener(new BackClickListener(this, activity));
    }

    /**
     * This also makes the back view visible, so setting a listener is enough to show the button.
     */
    public TitleBar setOnBackListener(View.OnClickListener listener) {
        if (backImage != null) {
            backImage.setVisibility(View.VISIBLE);
            backImage.setOnClickListener(listener);
        }
        return this;
    }

    public TitleBar setLeftIcon(int drawableRes) {
        if (leftIcon != null) leftIcon.setImageResource(drawableRes);
        return this;
    }

    /** The right text is shown only when it is not empty. */
    public void setRightText(String text) {
        // Null and empty text both hide the text view and its surrounding layout together.
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        if (rightText != null) {
            rightText.setText(text);
            rightText.setVisibility(visibility);
        }
        if (rightLayout != null) rightLayout.setVisibility(visibility);
    }
}
