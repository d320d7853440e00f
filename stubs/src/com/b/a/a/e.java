// Stand-in for the activity-transition library's picture writer under its ProGuard-shortened name
// (com.b.a.a.e = the core Runnable that saves the launching view's bitmap as a PNG file for the target screen).
package com.b.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class e implements Runnable {
    private final File file;
    private final Bitmap bitmap;

    public e(Context context, File file, Bitmap bitmap) {
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
