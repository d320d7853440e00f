/*
 * Delayed task posted by RefundReasonListener that empties typeGroup while reasonGroup holds a
 * selection.
 */
package com.ralnorel.mall.presentation.modules.order.OrderDetail;

final class ClearReasonRunnable
    implements Runnable
{

    final RefundReasonListener listener;

    // Keeps only one of the two radio groups selected.
    @Override
    public final void run()
    {
        // State is read at run time, so when ClearCheckRunnable has just emptied reasonGroup this
        // finds -1 and leaves typeGroup alone, and the two tasks stop after one round.
        if(listener.activity.binding.reasonGroup.getCheckedRadioButtonId() != -1)
            listener.activity.binding.typeGroup.clearCheck();
    }

    ClearReasonRunnable(RefundReasonListener refundreasonlistener)
    {
        super();
        listener = refundreasonlistener;
    }
}
