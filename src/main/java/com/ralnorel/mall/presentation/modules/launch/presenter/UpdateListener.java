package com.ralnorel.mall.presentation.modules.launch.presenter;

/**
 * Outcomes of the version / patch check.
 */
public interface UpdateListener {

    /** The user accepted an optional update from url. */
    void showOptionalUpdate(String url);

    /** The user accepted a forced update from url. */
    void showForcedUpdate(String url);

    /** No update: the app goes on. */
    default void appUpToDate() {
    }

    /** The check names a hot patch. */
    default void patchUpToDate(String patch) {
    }

    /** The answer could not be read. */
    default void onError(String msg) {
    }

    /** The check did not reach the server. */
    default void onConnectionError(String msg) {
    }

    default void onDownloadUrl(String url) {
    }
}
