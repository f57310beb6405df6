package lib.app.base.net.log;

import com.brimezo.channel.data.model.oss.UploadOssRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Form upload of one file to the OSS host; SpecialConverterFactory turns the request into the
 * multipart form.
 */
public interface OssUploadService {
    @POST("/")
    Call<Void> upload(@Body UploadOssRequest request);
}
