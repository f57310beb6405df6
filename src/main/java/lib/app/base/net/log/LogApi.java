package lib.app.base.net.log;

import com.brimezo.channel.data.model.Reply;
import com.brimezo.channel.data.model.oss.OssAuthorization;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Log upload API. The call is blocking: the Retrofit from AppRetrofitFactory hands the body back
 * directly (SyncCallAdapterFactory).
 */
public interface LogApi {
    /** Signed OSS form-upload policy for the log folder dir. */
    @FormUrlEncoded
    @POST("/log/oss/authorization")
    Reply<OssAuthorization> getOssAuthorization(@Field("dir") String dir, @Field("channelId") String channelId);
}
