/*
 * Splits a semicolon-separated answer into resultStatus, result and memo. Each value is taken from
 * between its key's "={" and the part's last "}". A null answer leaves all three null, and parts
 * with other keys are ignored.
 */
package com.ralnorel.mall.presentation.modules.pay.alipay;

/**
 * Alipay's answer string "resultStatus={9000};memo={...};result={...}" split into its parts.
 * 9000 paid, 8000 waiting for confirmation, 6001 cancelled, 4000 failed.
 */
public final class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result because "resultStatus" also starts with
            // "result" and would otherwise be stored as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    /**
     * For "resultStatus={9000}" the prefix has 14 characters and the last "}" is at index 18,
     * which gives "9000".
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        return part.substring(prefix.length(), part.lastIndexOf("}"));
    }
}
