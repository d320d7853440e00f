/*
 * Delayed task posted by RefundMethodListener that empties reasonGroup while typeGroup holds a
 * selection.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

final class ClearCheckRunnable
    implements Runnable
{

    final RefundMethodListener listener;

    // Keeps only one of the two radio groups selected.
    @Override
    public final void run()
    {
        // -1 means no button is checked, and the state is read when the task runs rather than when
        // it was posted, so an emptied typeGroup leaves reasonGroup alone.
        if(listener.activity.binding.typeGroup.getCheckedRadioButtonId() != -1)
            listener.activity.binding.reasonGroup.clearCheck();
    }

    ClearCheckRunnable(RefundMethodListener refundmethodlistener)
    {
        super();
        listener = refundmethodlistener;
    }
}
