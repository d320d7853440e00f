package com.ralnorel.mall.presentation.modules.launch.event;

/**
 * The login has expired: every screen but login closes and login opens.
 */
public class SkipLoginEvent {
}
