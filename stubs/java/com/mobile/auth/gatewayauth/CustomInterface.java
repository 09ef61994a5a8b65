// Stand-in for the Aliyun phone-number auth SDK (CustomInterface), written for this project:
// the click handler of a view added to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
