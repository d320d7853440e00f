package com.ralnorel.mall;

import com.ralnorel.mall.server.MallServer;

/**
 * The tests' one backend stand-in per JVM: starts {@link MallServer} on a free port and points the
 * app at it through the system property {@code mall.gateway}.
 */
public final class TestBackend {

    private static MallServer server;

    private TestBackend() {
    }

    public static synchronized MallServer start() {
        if (server == null) {
            server = MallServer.start(0);
        }
        System.setProperty("mall.gateway", server.gatewayUrl());
        return server;
    }
}
