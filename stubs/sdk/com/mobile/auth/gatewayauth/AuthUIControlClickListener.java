// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, not served here): clicks on the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
