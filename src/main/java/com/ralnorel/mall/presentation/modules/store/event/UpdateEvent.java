/*
 * Event with no fields; subscribers match on its type alone.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class UpdateEvent {
}
