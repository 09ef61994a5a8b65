// Stand-in for the Aliyun phone-number auth SDK (PnsReporter), written for this project: the
// SDK's logger switch; there is no SDK log here.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
