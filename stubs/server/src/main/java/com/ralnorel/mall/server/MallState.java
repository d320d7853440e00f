package com.ralnorel.mall.server;

/** The stand-in's data: seeded from seed.json, changed by the gateway calls. */
final class MallState {

    static MallState load(MallServer server) {
        return new MallState();
    }

    String lastCode(String mobile) {
        return null;
    }

    boolean markPaid(String b2bCode) {
        return false;
    }

    boolean markShipped(String b2bCode) {
        return false;
    }

    byte[] downloadFile(String name) {
        return null;
    }
}
