package cn.drarovik.bcivastudent.alipay;

import java.util.Map;

/**
 * Reads the map Alipay's payV2 returns. resultStatus "9000" means paid; result is the raw result
 * text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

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
