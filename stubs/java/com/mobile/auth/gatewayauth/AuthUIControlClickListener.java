// Stand-in for the Aliyun phone-number auth SDK (AuthUIControlClickListener), written for this
// project: told of clicks on the auth page's own controls, by code, with details as JSON.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
