package e.common.app.config;

/**
 * Sub-folders of the trip data folder.
 */
public class StoragePaths {
    /** Downloaded route (.pb) files of finished trips. */
    public static final String ROUTE_DIR = "route";
}
