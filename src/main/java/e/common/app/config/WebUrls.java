package e.common.app.config;

import config.AppConfig;

/**
 * H5 addresses used by the old trip screens.
 */
public class WebUrls {
    /** The channel H5 single-page app; callers append a #/ route. */
    public static final String H5_HOST = AppConfig.getH5_BASE_URL();
}
