// Stand-in for the Aliyun phone-number auth SDK (PhoneNumberAuthHelper), written for this
// project: one-tap sign-in through the mobile carrier is a sign-in service that is not rebuilt
// here. Every token request fails (code 600008, as when no carrier network is usable), reported
// on the main thread through the listener, so the app goes on to its phone-number login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** Result code of a token request that cannot be served on this device. */
    static final String CODE_NO_CARRIER = "600008";

    private static PhoneNumberAuthHelper sInstance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper, now reporting to listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.listener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    /** Asks for a login token; the answer (always a failure here) goes to the listener set then. */
    public void getLoginToken(Context context, int timeout) {
        final String json;
        try {
            json = new JSONObject().put("code", CODE_NO_CARRIER)
                    .put("msg", "no carrier one-tap login here").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current != null) {
                    current.onTokenFailed(json);
                }
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
