package app.shared.core.util;

/**
 * Result callback of the callback-style trip API: status (1 = success), data, message.
 */
public class ApiCallbacks {

    public interface SuccessCallback<T> {
        void onSuccess(int status, T data, String message);
    }
}
