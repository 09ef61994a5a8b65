/*
 * Holds a payment request result as four mutable strings, each with a getter and a setter. All of
 * them start null, and success is kept as text, not as a boolean.
 */
package lhyg.zywk.wkzj.bean;

public class ZFBPayBean   {
    String errorDetail;
    String payString;
    String serNo;
    String success;

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getPayString() {
        return payString;
    }

    public String getSerNo() {
        return serNo;
    }

    public String getSuccess() {
        return success;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setPayString(String payString) {
        this.payString = payString;
    }

    public void setSerNo(String serNo) {
        this.serNo = serNo;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
