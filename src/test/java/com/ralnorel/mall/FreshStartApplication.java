package com.ralnorel.mall;

import com.ralnorel.mall.presentation.base.AppApplication;

/**
 * The app's Application for tests (robolectric.properties): Robolectric keeps the app's static
 * fields from the test before in one JVM, so each test first forgets them, as a new process would.
 */
public class FreshStartApplication extends AppApplication {
    @Override
    public void onCreate() {
        TestBackend.freshStart();
        super.onCreate();
    }
}
