package common.app.core.util;

/**
 * Result callback of the callback-style voucher API: status (1 = success), data, message.
 */
public class HttpUtils {

    public interface Callback<T> {
        void onSuccess(int status, T data, String message);
    }
}
