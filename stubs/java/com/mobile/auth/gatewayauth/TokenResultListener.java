// Stand-in for the Aliyun phone-number auth SDK (TokenResultListener), written for this project.
// Each callback receives a TokenRet as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
