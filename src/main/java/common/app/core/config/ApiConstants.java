package common.app.core.config;

import api.ApiUrls;

/**
 * Values the old electronic-voucher screen sends to the backend.
 */
public class ApiConstants {
    /** The H5 page the backend renders into the voucher image. */
    public static final String ELECT_VOU = ApiUrls.URL_ELECT_VOU;
}
