/*
 * Builds and shows an action sheet pinned to the bottom of the screen, with a title, a scrollable
 * column of tappable text rows and a cancel row. Callers must call build() first, because it
 * inflates the layout and creates the dialog that setOutsideCancelable() and show() use. addItem
 * only records SheetItem entries, and show() turns them into TextViews. Each row gets a
 * SheetItemClickListener that runs its ItemCallback and then dismisses the dialog, while the
 * cancel row uses DismissClickListener to dismiss only.
 */
package com.ralnorel.mall.data.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnorel.mall.R;

import java.util.ArrayList;
import java.util.List;

public final class ActionSheetDialog {
    /**
     * Null until build() runs, so calling setOutsideCancelable() or show() before build() throws
     * NullPointerException; the click listeners reach this public field to dismiss the sheet.
     */
    public Dialog dialog;
    private Display display;
    public boolean cancelable = false;
    public TextView titleView;
    /**
     * Created by the first addItem call and null before it, which show() treats the same as an
     * empty list.
     */
    private List<SheetItem> items;
    private Context context;
    private TextView cancelView;
    private ScrollView scrollView;
    private LinearLayout contentLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display supplies the screen width for the sheet's minimum width in build()
        // and the screen height for the half-screen cap in show().
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Create the layout.
     */
    public ActionSheetDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);

        // Setting the minimum width to the full display width makes the sheet span the screen
        // instead of wrapping its content.
        view.setMinimumWidth(display.getWidth());

        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        // set cancel listener
        cancelView.setOnClickListener(new DismissClickListener(this));

        // define the dialog
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with the zero x and y offsets set below pins the sheet to the bottom
        // edge, starting at the left border.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Add BUTTON: append button or choice item
     */
    public ActionSheetDialog addItem(String text, int color, ItemCallback callback) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new SheetItem(this, text, color, callback));
        return this;
    }

    /**
     * Sets whether this dialog is canceled when touched outside the window's bounds.
     */
    public ActionSheetDialog setOutsideCancelable() {
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Add the item views and show the dialog.
     */
    public void show() {
        // With no items the row column is left as it is, so only the title and the cancel row
        // appear.
        if (items != null && items.size() > 0) {
            int size = items.size();

            // with 7 or more items, limit the list to half the screen height
            if (size >= 7) {
                // Example: on a display 1920 pixels tall, 7 or more items cap the scroll area at
                // 960 pixels; 6 or fewer keep the layout's own height.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView
                        .getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            // Clearing first keeps the rows from being added twice if show() is called again on
            // the same instance.
            contentLayout.removeAllViews();
            for (int i = 1; i <= size; i++) {
                SheetItem item = items.get(i - 1);
                String textName = item.text;
                int inColor = item.color;
                ItemCallback itemCallback = item.callback;

                TextView textView = new TextView(context);
                textView.setText(textName);
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER);

                textView.setBackgroundResource(R.drawable.bg_button);
                // A color of 0 falls back to the default blue; any other value is passed to
                // getColor as a color resource id, not used as an ARGB value.
                if (inColor == 0) {
                    textView.setTextColor(context.getResources().getColor(
                            R.color.actionsheet_blue));
                } else {
                    textView.setTextColor(context.getResources().getColor(inColor));
                }

                // define the button height
                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels, rounding to the nearest pixel: at density 2.0 this is
                // (int) 90.5 = 90, and at 1.5 it is (int) 68.0 = 68.
                int height = (int) (45 * scale + 0.5f);
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height));
                textView.setOnClickListener(new SheetItemClickListener(this, itemCallback, i));
                contentLayout.addView(textView);
            }
        }

        dialog.show();
    }
}
