/*
 * Copies the resultStatus, result and memo entries from a raw string map into public fields. Keys
 * other than these three are ignored, and a null map leaves all three fields null.
 */
package com.brimezo.channel.data.model.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * alipay支付宝支付结果对象
 */
public class AlipayPayResult {

    public AlipayPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Walks the keys and compares them with TextUtils.equals, which handles null. A key that
        // is absent from the map leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "AlipayPayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }

    public String resultStatus;
    public String result;
    public String memo;
}
