// Stand-in for AndFix's PatchManager (com.alipay.euler.andfix.patch.PatchManager). Hot patching needs native code
// on a device; this keeps the patches added for the app version given to init (a patch file that does not exist is
// refused with an IOException, as AndFix does) and loadPatch marks them loaded, without changing any method.
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PatchManager {
    private final Context context;
    private final List<String> patches = new ArrayList<>();
    private String appVersion;
    private boolean loaded;

    public PatchManager(Context context) {
        this.context = context;
    }

    public void init(String appVersion) {
        if (this.appVersion != null && !this.appVersion.equals(appVersion)) {
            patches.clear();
        }
        this.appVersion = appVersion;
    }

    public void addPatch(String path) throws IOException {
        if (!new File(path).isFile()) {
            throw new IOException("patch file not found: " + path);
        }
        if (!patches.contains(path)) {
            patches.add(path);
        }
    }

    public void loadPatch() {
        loaded = !patches.isEmpty();
    }
}
