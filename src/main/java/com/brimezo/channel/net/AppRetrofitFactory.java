/*
 * Builds Retrofit clients for a given base URL through one lazily created instance kept in a
 * nested holder class. Each build registers two converter factories and two call-adapter factories
 * in a fixed order. Retrofit asks them in that order, so SpecialConverterFactory handles request
 * bodies before CommonConverterFactory. Likewise RxJava2CallAdapterFactory is asked before SyncCallAdapterFactory,
 * which takes every return type that is not Call.
 */
package com.brimezo.channel.net;

import android.content.Context;

import com.brimezo.channel.net.adapter.SyncCallAdapterFactory;
import com.brimezo.channel.net.converter.SpecialConverterFactory;
import com.brimezo.common.net.BackendUrl;
import com.brimezo.common.net.OkHttpFactory;
import com.brimezo.common.net.convertor.CommonConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

public class AppRetrofitFactory {

    /**
     * The holder class is only initialised on first access, so the instance is created on the
     * first getInstance call, and JVM class initialisation makes it a single instance across
     * threads.
     */
    public static AppRetrofitFactory getInstance() {
        return RetrofitFactoryHolder.helper;
    }

    private AppRetrofitFactory() {

    }

    public static class RetrofitFactoryHolder {
        private static final AppRetrofitFactory helper = new AppRetrofitFactory();

        private RetrofitFactoryHolder() {
        }
    }

    public Retrofit buildCommonRetrofit(Context context, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        //特殊的Converter
        builder.addConverterFactory(SpecialConverterFactory.create());
        //通用的Converter
        builder.addConverterFactory(CommonConverterFactory.create());
        //通用的CallAdapter
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        //同步请求的CallAdapter
        builder.addCallAdapterFactory(SyncCallAdapterFactory.create());
        //设置okhttp
        OkHttpClient client = OkHttpFactory.getInstance().get(context);
        builder.client(client);
        //设置BaseUrl
        builder.baseUrl(BackendUrl.rewrite(baseUrl));
        // Every call builds a new Retrofit object, so callers that need one client per base URL
        // have to keep the result themselves.
        return builder.build();
    }
}
