/*
 * An InputFilter that limits a decimal amount while it is typed. The field allows 8 characters
 * while it has no point and 11 once it has one, and a typed character after the point is refused
 * once two digits follow the point.
 */
package com.ralnorel.mall.data.helper;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Define input decimal type.
 */
/* package local */
final class DecimalInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                     int dstart, int dend) {
        CharSequence result;
        // An empty source is a deletion, and null accepts it unchanged.
        if (TextUtils.isEmpty(source)) {
            result = null;
        } else {
            String sourceText = dest.toString();
            int maxLength;

            if (sourceText.contains(".")) {
                // The budget is the limit minus the length left after removing the replaced range
                // dstart..dend; for dest "12.3" with nothing selected it is 11 - 4 = 7.
                maxLength = 11 - (dest.length() - (dend - dstart));
            } else if (source.equals(".")) {
                // A point typed into a field without one uses the current length as the budget, so
                // it is refused on an empty field, where that length is 0.
                maxLength = sourceText.length();
            } else {
                maxLength = 8 - (dest.length() - (dend - dstart));
            }

            if (maxLength <= 0) {
                result = "";
            } else {
                String[] sText = sourceText.split("\\.");
                int index = sourceText.lastIndexOf(".");
                if (sText.length > 1 && index < dend) {
                    // This is the number of digits already after the point, minus one. For dest
                    // "3.4" it is 0, so a typed digit is accepted and gives "3.45". For "3.45" it
                    // is 1, so a one-character source is cut to subSequence(0, 0) and refused.
                    int maxDecimalLength = sText[1].length() + 1 - 2;
                    if (end - maxDecimalLength == -1) {
                        result = "";
                    } else if (maxDecimalLength > 0) {
                        result = source.subSequence(start, end - maxDecimalLength);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            }
        }

        return result;
    }
}
