/*
 * Lets service methods declare their bean type directly, e.g. Foo instead of Call<Foo>, by
 * supplying SyncCallAdapter for any return type whose raw class is not Call.
 */
package com.brimezo.channel.net.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * <p>
 * Description 把非Call的返回类型变成同步的模式 结果和Bean一样
 * <p>
 */
public class SyncCallAdapterFactory extends CallAdapter.Factory {

    public static SyncCallAdapterFactory create() {
        return new SyncCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 Retrofit retrofit) {

        // getRawType strips generics, so Call<Foo> matches Call.class. Returning null makes
        // Retrofit try the next registered factory. Every other type is claimed here, so factories
        // registered after this one are never reached for non-Call types.
        Class<?> rawType = getRawType(returnType);
        if (rawType == Call.class) {
            return null;
        } else {
            return new SyncCallAdapter(returnType);
        }
    }
}
