package com.lorrevan.ubm.data.model

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Like android.util.AtomicFile, but startWrite can append: the base file is kept in a backup copy
 * while it is written; finishWrite drops the backup, failWrite puts the backup back.
 */
class CustomAtomicFile(private val baseFile: File) {

    private val backupFile = File(baseFile.path + ".bak")

    @Throws(IOException::class)
    fun startWrite(append: Boolean): FileOutputStream {
        if (backupFile.exists()) {
            // A backup left by an unfinished write holds the last good content.
            backupFile.copyTo(baseFile, overwrite = true)
        } else if (baseFile.exists()) {
            baseFile.copyTo(backupFile, overwrite = true)
        }
        baseFile.parentFile?.mkdirs()
        return FileOutputStream(baseFile, append)
    }

    fun finishWrite(stream: FileOutputStream?) {
        if (stream == null) return
        try {
            stream.fd.sync()
            stream.close()
            backupFile.delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun failWrite(stream: FileOutputStream?) {
        if (stream == null) return
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (backupFile.exists()) {
            backupFile.copyTo(baseFile, overwrite = true)
            backupFile.delete()
        } else {
            baseFile.delete()
        }
    }
}
