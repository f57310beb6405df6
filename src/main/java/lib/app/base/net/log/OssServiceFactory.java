package lib.app.base.net.log;

import android.content.Context;

import com.brimezo.channel.net.AppRetrofitFactory;

public class OssServiceFactory {
    /** host is the OSS host from the upload policy. */
    public static OssUploadService create(Context context, String host) {
        return AppRetrofitFactory.getInstance()
                .buildCommonRetrofit(context, host)
                .create(OssUploadService.class);
    }
}
