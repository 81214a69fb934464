// Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt): every payment answers unpaid (6001) unless a test set another result.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** Makes the next payV2 calls answer this result (null: back to unpaid). */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }
}
