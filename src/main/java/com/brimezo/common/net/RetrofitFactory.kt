package com.brimezo.common.net

import android.content.Context
import com.brimezo.common.net.calladapter.NetworkResponseAdapterFactory
import com.brimezo.common.net.convertor.CommonConverterFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Builds the Retrofit clients of the API interfaces, on the shared OkHttpClient and with the
 * NetworkResponse call adapter. The base URL goes through the backend setting ([BackendUrl]).
 * A new Retrofit is built on every call.
 */
object RetrofitFactory {

    /** JSON bodies both ways (Gson). */
    @JvmStatic
    fun buildKtRetrofit(context: Context, baseUrl: String): Retrofit =
        builder(context, baseUrl)
            .addConverterFactory(CommonConverterFactory.create())
            .build()

    /** Like [buildKtRetrofit], but a response declared as String keeps the raw body text. */
    @JvmStatic
    fun buildRawRetrofit(context: Context, baseUrl: String): Retrofit =
        builder(context, baseUrl)
            .addConverterFactory(RawStringConverterFactory)
            .addConverterFactory(CommonConverterFactory.create())
            .build()

    private fun builder(context: Context, baseUrl: String): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(BackendUrl.rewrite(baseUrl))
            .client(OkHttpProvider.getInstance(context).okHttpClient)
            .addCallAdapterFactory(NetworkResponseAdapterFactory.create())

    private object RawStringConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } } else null
    }
}
