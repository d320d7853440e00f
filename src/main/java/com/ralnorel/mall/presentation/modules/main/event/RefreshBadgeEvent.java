/*
 * MainActivity redraws the cart badge when this empty EventBus event arrives.
 */
package com.ralnorel.mall.presentation.modules.main.event;

public final class RefreshBadgeEvent {
}
