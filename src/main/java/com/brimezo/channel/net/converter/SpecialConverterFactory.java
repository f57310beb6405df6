/*
 * Supplies UploadOssRequestConverter for request bodies declared as UploadOssRequest or a subclass
 * of it. It declines everything else with null, so Retrofit falls through to the next converter
 * factory, here CommonConverterFactory.
 */
package com.brimezo.channel.net.converter;

import com.brimezo.channel.data.model.oss.UploadOssRequest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SpecialConverterFactory extends Converter.Factory {

    public static SpecialConverterFactory create() {
        return new SpecialConverterFactory();
    }

    //request body
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Parameterised and other non-Class types are declined first, because the cast below would
        // throw ClassCastException for them.
        if (!(type instanceof Class)) {
            return null;
        }
        if (UploadOssRequest.class.isAssignableFrom((Class<?>) type)) {
            return new UploadOssRequestConverter();
        }
        return null;
    }

}
