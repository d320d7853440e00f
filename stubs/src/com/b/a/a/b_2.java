// Stand-in for the activity-transition library's in-memory picture cache under its ProGuard-shortened name
// (com.b.a.a.b_2 = com.kogitune.activity_transition.core.TransitionAnimation; field b = bitmapCache).
package com.b.a.a;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public class b_2 {
    /** the picture of the launching view, kept while memory allows */
    public static WeakReference<Bitmap> b;
}
