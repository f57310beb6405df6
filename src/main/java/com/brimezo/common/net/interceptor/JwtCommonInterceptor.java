package com.brimezo.common.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes requests on unchanged: the app keeps its login session in cookies (the client's
 * persistent cookie jar) and stores no JWT anywhere, so there is no token to add.
 */
public class JwtCommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
