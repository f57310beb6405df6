/*
 * Returns the app's GlideRequests for a Context, View or Fragment by casting what Glide.with gives
 * back. Each cast holds only if Glide.with returns a GlideRequests instance; otherwise it throws
 * ClassCastException at the call site.
 */
package com.brimezo.channel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideProvider {

    @NonNull
    public static GlideRequests requestManagerOf(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests requestManagerOf(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    @NonNull
    public static GlideRequests requestManagerOf(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
