/*
 * Event with no fields; its type alone is the whole message.
 */
package com.ralnorel.mall.presentation.modules.store.event;

public final class ResetEvent {
}
