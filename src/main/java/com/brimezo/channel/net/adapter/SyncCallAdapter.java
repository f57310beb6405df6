/*
 * Adapts a Retrofit call into a blocking call that hands back the response body directly instead
 * of a Call.
 */
package com.brimezo.channel.net.adapter;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class SyncCallAdapter implements CallAdapter<Object, Object> {

    private final Type returnType;

    public SyncCallAdapter(Type returnType) {
        this.returnType = returnType;
    }

    @Override
    public Object adapt(Call<Object> call) {
        Object body = null;
        // execute() runs on the calling thread, so the method blocks. An IOException or
        // RuntimeException is printed and null is returned, and an unsuccessful HTTP response also
        // yields null because its body() is null.
        try {
            body = call.execute().body();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public Type responseType() {
        return returnType;
    }
}
