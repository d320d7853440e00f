package com.ralnorel.mall.data.helper;

import android.support.design.widget.Snackbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextFormatUtils {

    /**
     * DecimalInputFilter has no fields, so one shared instance can serve any number of fields.
     */
    public static InputFilter decimalFilter = new DecimalInputFilter();

    /**
     * format double to define decimal places.
     */
    public static String formatDecimal(double strDecimal) {
        // Always two decimal places: 3.456 gives "3.46" and 2 gives "2.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(strDecimal);
    }

    /**
     * Determine contact person name is Chinese.
     *
     * @return What has been stripped out text.
     */
    public static String stripNonChinese(View view, String text) {
        String chineseRegex = "[^\\u4E00-\\u9FA5\\uF900-\\uFA2D]";
        Pattern p = Pattern.compile(chineseRegex);
        Matcher m = p.matcher(text);

        // The message is shown at most once per call, whenever the pattern matches anywhere in the
        // text.
        if (m.find()) {
            Snackbar.make(view, "联系人姓名必须为中文", Snackbar.LENGTH_SHORT)
                    .show();
        }

        // Every match is removed, and then surrounding whitespace is trimmed.
        return m.replaceAll("").trim();
    }

    /**
     * The minimum length set (whether empty), call OnFocus method
     */
    public static void setMinLengthCheck(final int length, final EditText editText) {
        // Replaces any focus listener already set on the field.
        editText.setOnFocusChangeListener(new MinLengthFocusListener(editText, length));
    }

    /**
     * Set Input type to Chinese only.
     */
    public static void setChineseOnly(EditText et) {
        // Each call adds another watcher, so call it once per field.
        et.addTextChangedListener(new ChineseInputWatcher(et));
    }
}
