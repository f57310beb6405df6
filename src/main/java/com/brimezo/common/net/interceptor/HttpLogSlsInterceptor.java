package com.brimezo.common.net.interceptor;

import com.brimezo.common.utils.log.Logf;
import com.brimezo.common.utils.logsls.Logs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one line per HTTP exchange to the SLS log: method, URL, status code and time taken, or the
 * failure that ended the call.
 */
public class HttpLogSlsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            Logs.log(Logf.TAG_NETWORK, request.method() + " " + request.url() + " -> " + response.code()
                    + " (" + (System.currentTimeMillis() - start) + " ms)");
            return response;
        } catch (IOException e) {
            Logs.log(Logf.TAG_NETWORK, request.method() + " " + request.url() + " failed: " + e.getMessage());
            throw e;
        }
    }
}
