/*
 * Counterpart of RefundMethodListener for reasonGroup. Each change schedules a ClearReasonRunnable
 * to empty typeGroup, and a newly checked reason2 or reason4 becomes selectedReason.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.widget.RadioGroup;
import com.ralnorel.mall.R;

final class RefundReasonListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{
    final OrderRefundActivity activity;

    RefundReasonListener(OrderRefundActivity orderrefundactivity)
    {
        super();
        activity = orderrefundactivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        // For example, picking reason4 sets selectedReason to its text, and 100 ms later typeGroup
        // is cleared.
        activity.handler.postDelayed(new ClearReasonRunnable(this), 100L);
        // clearCheck() first reports the group's old, now unchecked, button
        if (i == -1 || !((android.widget.CompoundButton) radiogroup.findViewById(i)).isChecked()) return;
        // Other ids keep the previous selectedReason.
        switch(i)
        {
        default:
            return;

        case R.id.reason2:
            activity.selectedReason = activity.binding.reason2.getText().toString();
            return;

        case R.id.reason4:
            activity.selectedReason = activity.binding.reason4.getText().toString();
            break;
        }
    }
}
