// A small stand-in for the aositeluoke Alipay helper (com.aositeluoke.alipay, not served by Maven
// Central): a billing stand-in with the members the app calls.
package com.aositeluoke.alipay;

import java.util.Map;

/**
 * An Alipay answer: resultStatus ("9000" paid, "6001" cancelled by the user) and result.
 */
public class PayResult {

    private final String resultStatus;

    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
