/*
 * Puts text on the system clipboard as a plain-text clip, then, when retJS is non-empty, passes it
 * to BrowserActivity's evaluateJS with an empty result string.
 */
package com.brimezo.channel.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.brimezo.channel.ui.BrowserActivity;

public class Clipboard {

    public static void setText(Context context, String text, String retJS){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("aichejia", text);
        cmb.setPrimaryClip(clip);
        if (!TextUtils.isEmpty(retJS)){
            BrowserActivity.getInstance().evaluateJS(retJS, "");
        }
    }

}
