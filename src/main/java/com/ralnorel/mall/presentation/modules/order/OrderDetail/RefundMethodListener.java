/*
 * Listens to typeGroup on the refund screen. Every change schedules a ClearCheckRunnable to empty
 * reasonGroup 100 ms later. A newly checked reason1, reason3 or reason5 copies its label into
 * selectedReason.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

import android.widget.RadioGroup;
import com.ralnorel.mall.R;

final class RefundMethodListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    final OrderRefundActivity activity;

    RefundMethodListener(OrderRefundActivity orderrefundactivity)
    {
        super();
        activity = orderrefundactivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int i)
    {
        // This is posted before the early return, so unchecks schedule it too, and the runnable
        // then finds typeGroup empty and does nothing.
        activity.handler.postDelayed(new ClearCheckRunnable(this), 100L);
        // clearCheck() first reports the group's old, now unchecked, button
        if (i == -1 || !((android.widget.CompoundButton) radiogroup.findViewById(i)).isChecked()) return;
        // Any other id leaves selectedReason as it was.
        switch(i)
        {
        default:
            return;

        case R.id.reason3:
            activity.selectedReason = activity.binding.reason3.getText().toString();
            return;

        case R.id.reason1:
            activity.selectedReason = activity.binding.reason1.getText().toString();
            return;

        case R.id.reason5:
            activity.selectedReason = activity.binding.reason5.getText().toString();
            break;
        }
    }
}
