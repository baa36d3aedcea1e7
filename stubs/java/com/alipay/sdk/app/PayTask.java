/**
 * Stand-in for the Alipay SDK PayTask (billing through the Alipay app). There is no Alipay here,
 * so every payment ends unpaid: the result carries resultStatus 6001, Alipay's "user cancelled".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Same keys as the real result map: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
