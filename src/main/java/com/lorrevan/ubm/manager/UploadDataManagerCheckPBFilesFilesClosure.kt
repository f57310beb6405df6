/*
 * Accepts only file names ending in .pb (case-sensitive); a null name is rejected.
 */
package com.lorrevan.ubm.manager

import java.io.File
import java.io.FilenameFilter

object UploadDataManagerCheckPBFilesFilesClosure : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        return name?.endsWith(".pb") ?: false
    }

}
