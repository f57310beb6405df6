// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, not served here): the callback of a custom
// auth-page layout.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View view;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
