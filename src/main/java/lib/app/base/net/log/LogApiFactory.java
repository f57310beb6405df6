package lib.app.base.net.log;

import android.content.Context;

import com.brimezo.channel.net.AppRetrofitFactory;

import config.AppConfig;

public class LogApiFactory {
    public static LogApi create(Context context) {
        return AppRetrofitFactory.getInstance()
                .buildCommonRetrofit(context, AppConfig.INSTANCE.getPAY_BASE())
                .create(LogApi.class);
    }
}
