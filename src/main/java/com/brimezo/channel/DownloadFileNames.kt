package com.brimezo.channel

/**
 * Names of what the app downloads into the public Download folder.
 */
object DownloadFileNames {
    /** The app's folder under Download, which clearing the cache deletes. */
    @JvmField
    val FILE_NAME: String = Keys.DIR
}
