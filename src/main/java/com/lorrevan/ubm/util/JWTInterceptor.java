/*
 * Attaches a bearer token to outgoing OkHttp requests, but only for two exact host names. The
 * token is read from preferences on every request, so a newly stored token applies from the next
 * call. All other requests proceed unchanged.
 */
package com.lorrevan.ubm.util;

import android.text.TextUtils;

import com.brimezo.common.utils.PrefsUtils;
import com.lorrevan.ubm.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class JWTInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {

        String host = chain.request().url().host();

        Request.Builder builder = chain.request()
                .newBuilder();

        // Only exact matches count, so subdomains of either host get no header.
        if (TextUtils.equals("service.test.example", host) || TextUtils.equals("service.example", host)) {
            builder.addHeader("Authorization", "Bearer " + PrefsUtils.getString(Constants.UBM_ACCESS_TOKEN));
        }

        return chain.proceed(builder.build());
    }
}
