/*
 * Declares no methods; OrderListFragment holds one and clears it on detach.
 */
package com.ralnorel.mall.presentation.modules.order;

public interface OrderFragmentListener {

}
