package lhyg.zywk.wkzj.bean;

import java.util.Map;

/**
 * The result map of the Alipay SDK's PayTask.payV2, of which the callers read resultStatus ("9000" = paid).
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
