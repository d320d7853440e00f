// Stand-in for the activity-transition library's transition data under its ProGuard-shortened name
// (com.b.a.a.f = com.kogitune.activity_transition.core.TransitionData): the thumbnail's place and size on screen,
// the picture file, and the key prefix (the app's package name) of the bundle entries that carry them.
package com.b.a.a;

import android.content.Context;

public class f {
    /** thumbnail top */
    public final int a;
    /** thumbnail left */
    public final int b;
    /** thumbnail width */
    public final int c_3;
    /** thumbnail height */
    public final int d;
    /** picture file path, or null */
    public final String e;
    /** bundle key prefix */
    public final String f;

    public f(Context context, int left, int top, int width, int height, String imageFilePath) {
        this.f = context.getPackageName();
        this.b = left;
        this.a = top;
        this.c_3 = width;
        this.d = height;
        this.e = imageFilePath;
    }
}
