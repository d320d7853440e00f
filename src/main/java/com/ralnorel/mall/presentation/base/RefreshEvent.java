package com.ralnorel.mall.presentation.base;

/**
 * 
 * 通过 EventBus 分发的事件，
 * 订阅方法为 onEventMainThread(RefreshEvent event)
 * 
 */
public final class RefreshEvent 
{
}
