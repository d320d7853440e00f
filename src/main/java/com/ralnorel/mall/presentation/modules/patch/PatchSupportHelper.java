/*
 * Holds the API-level check that NotificationAddPatchReceiver makes before applying a patch.
 */
package com.ralnorel.mall.presentation.modules.patch;

public class PatchSupportHelper {

    private static final String TAG = PatchSupportHelper.class.getName();
    private static PatchSupportHelper instance = new PatchSupportHelper();

    private PatchSupportHelper(){}

    // Patching is only enabled on API levels 11 to 20.
    public static boolean isPatchSupported(){
        return android.os.Build.VERSION.SDK_INT >= 11 && android.os.Build.VERSION.SDK_INT < 21;
    }
}
