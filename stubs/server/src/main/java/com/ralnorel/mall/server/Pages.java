package com.ralnorel.mall.server;

/** The small web pages the app opens in its WebView. */
final class Pages {

    private Pages() {
    }

    static String page(String name, MallState state) {
        return null;
    }
}
