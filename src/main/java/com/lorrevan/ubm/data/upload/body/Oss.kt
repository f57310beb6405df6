/*
 * Parameters for one file upload: host, dir, policy, signature, callback, plus the file and its
 * md5.
 */
package com.lorrevan.ubm.data.upload.body

import java.io.File

data class Oss(val accessId: String,
               val host: String,
               val policy: String,
               val signature: String,
               val dir: String,
               val callback: String,
               val file: File,
               val md5: String)
