/*
 * Builds and caches one OkHttpClient behind a lazily created singleton factory. getInstance
 * returns the factory, and the first get call builds the client with header, JWT, signing,
 * SLS-upload and logging interceptors, plus a cookie jar persisted to SharedPreferences. Later
 * calls return that same client and ignore their Context.
 */
package com.brimezo.common.net;

import android.content.Context;

import com.brimezo.common.net.interceptor.AddHeadersInterceptor;
import com.brimezo.common.net.interceptor.HttpLogSlsInterceptor;
import com.brimezo.common.net.interceptor.JwtCommonInterceptor;
import com.brimezo.common.net.interceptor.SignParamsInterceptor;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpFactory {

    private OkHttpClient okHttpClient;
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built factory to
     * other threads.
     */
    private static volatile OkHttpFactory helper;
    private OkHttpFactory() {

    }

    private OkHttpClient buildOkHttpClient(Context context) {

        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();

        // Application interceptors run in the order added, so headers, JWT and signing are applied
        // before the SLS and logging interceptors see the request.
        mBuilder.addInterceptor(new AddHeadersInterceptor());
        mBuilder.addInterceptor(new JwtCommonInterceptor());
        mBuilder.addInterceptor(new SignParamsInterceptor());

        // The log callback is empty, so BODY-level messages are produced but dropped.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
                message -> {
                });

        //  普通的日志拦截
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        //  抓包上传到sls
        mBuilder.addInterceptor(new HttpLogSlsInterceptor());

        //  加入日志
            mBuilder.addInterceptor(logging);
        //持久化cookies
        mBuilder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)));
        return mBuilder.build();
    }


    public static OkHttpFactory getInstance() {
        if (helper == null) {
            synchronized (OkHttpFactory.class) {
                if (helper == null) {
                    helper = new OkHttpFactory();
                }
            }
        }
        return helper;
    }

    public OkHttpClient get(Context context) {

        // Only the first caller's Context reaches the cookie persistor; a later call with another
        // Context gets the cached client.
        if (okHttpClient == null) {
            synchronized (OkHttpFactory.class) {
                if (okHttpClient == null) {
                    okHttpClient = buildOkHttpClient(context);
                }
            }
        }
        return okHttpClient;
    }

}
