/*
 * Checks that resource numbers written in the code resolve to the expected entry names in the
 * built resources. It also checks that R.color.white carries its pinned number and resolves to the
 * expected colour value.
 */
package com.ralnorel.mall;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource numbers that the code holds resolve to the resources aapt built under those numbers. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedNumbersResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("s_color1", res.getResourceEntryName(0x7F0B0064));
        assertEquals("abc_input_method_navigation_guard", res.getResourceEntryName(0x7F0B0000));
        assertEquals("account_headimg", res.getResourceEntryName(0x7F0C01A0));
        // Compares the generated constant itself, so a rebuild that shifts the number fails here.
        assertEquals(R.color.white, 0x7F0B0084);
        assertEquals(0xFFFFFFFF, res.getColor(R.color.white, null));
    }
}
