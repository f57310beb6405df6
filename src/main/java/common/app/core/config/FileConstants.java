package common.app.core.config;

import com.brimezo.channel.Keys;

/**
 * Names of the app's own folders on external storage.
 */
public class FileConstants {
    /** Folder at the root of external storage where camera captures for web file choosers go. */
    public static final String DIR_NAME = Keys.DIR;
}
