/*
 * EventBus event naming the tab that MainActivity should switch to.
 */
package com.ralnorel.mall.presentation.modules.main.event;

public final class SkipFragmentEvent {
       public String tabName;
}
