package util

import java.io.File

/**
 * Clears out a folder of earlier share images: every file in it except the newest one, which is
 * the image about to be shared.
 */
object FileCleaner {

    @JvmStatic
    fun clean(dirPath: String) {
        val files = File(dirPath).listFiles { file -> file.isFile } ?: return
        val newest = files.maxByOrNull { it.lastModified() } ?: return
        for (file in files) {
            if (file != newest) {
                file.delete()
            }
        }
    }
}
