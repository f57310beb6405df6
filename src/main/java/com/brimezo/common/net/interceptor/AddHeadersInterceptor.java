package com.brimezo.common.net.interceptor;

import com.brimezo.channel.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers that tell the backend which client sends the request: the platform and the
 * app version.
 */
public class AddHeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("platform", "android")
                .header("version", BuildConfig.VERSION_NAME)
                .build();
        return chain.proceed(request);
    }
}
