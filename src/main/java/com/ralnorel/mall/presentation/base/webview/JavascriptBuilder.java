package com.ralnorel.mall.presentation.base.webview;

public final class JavascriptBuilder {

    public static String buildJsCall(String methodName, String parameters) {
        // Escape the value so it stays inside the single-quoted JS string literal
        String escaped = String.valueOf(parameters)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
        return "javascript:(function() {" + methodName + "('" + escaped + "');})()";
    }
}
