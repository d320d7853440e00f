/*
 * Store screen with StoreBaseActivity's behaviour unchanged, opened by CheckoutHelper.openStore.
 */
package com.ralnorel.mall.presentation.modules.store;

public class StoreActivity extends StoreBaseActivity {
}
