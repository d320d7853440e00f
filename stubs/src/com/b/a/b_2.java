// Stand-in for the activity-transition library's launcher under its ProGuard-shortened name (com.b.a.b_2 =
// com.kogitune.activity_transition.ActivityTransitionLauncher), as ImageZoomClickListener uses it: it holds the
// launching activity (a), the view the transition starts from (b) and an optional bitmap of it (c).
package com.b.a;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

public class b_2 {
    /** the launching activity */
    public final Activity a;
    /** the view the transition starts from */
    public View b;
    /** a picture of that view, shown by the target screen while it opens */
    public Bitmap c;

    public b_2(Activity activity) {
        this.a = activity;
    }
}
