package app.util

import android.content.Context
import java.io.File

/**
 * Clears what the app has stored as cache: the folders (or files) given, with all they hold, and
 * the content of the app's cache directory.
 */
object CacheHelper {

    @JvmStatic
    fun clear(context: Context, vararg paths: String?) {
        for (path in paths) {
            if (!path.isNullOrEmpty()) {
                File(path).deleteRecursively()
            }
        }
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun clearFiles(context: Context, vararg paths: String?) {
        clear(context, *paths)
    }
}
