package download.listener;

/**
 * Listener of a download's state, as set on DownloadConfig.listener.
 */
public interface DownloadListener2 {
}
