package com.ralnorel.mall;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the backend stand-in, then the app from its LAUNCHER activity under Robolectric, and prints
 * each screen the app reaches: mvn -q test-compile exec:java@app
 */
public class StartApp {
    public static void main(String[] args) {
        System.out.println("backend: " + TestBackend.start().gatewayUrl());
        Result result = new JUnitCore().run(AppRun.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric's "SDK 35 Main Thread" is not a daemon: without exit, exec:java waits forever
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
