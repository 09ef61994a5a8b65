/*
 * Holds the fields of a payment order as strings, all null until filled and readable only through
 * getters. timeStamp is also kept as a String, not a number.
 */
package lhyg.zywk.wkzj.bean;

public class WxPayBean {




    String appId;
    String nonceStr;
    String partnerId;
    String paySign;
    String pkg;
    String prepayId;
    String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }


}
