package app.shared.core.util;

/**
 * Result callbacks of the callback-style API helpers: status (1 = success), data, message.
 */
public class HttpHelper {

    public abstract static class Callback<T> {
        public abstract void onSuccess(int status, T data, String message);
    }

    public interface ResponseCallback<T> {
        void onSuccess(int code, T data, String msg);
    }
}
