// Stand-in for ConvenientBanner's Holder (com.bigkoo.convenientbanner.holder): builds one page's view and fills it with its item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder {
    View createView(Context context);

    void UpdateUI(Context context, Object data);
}
