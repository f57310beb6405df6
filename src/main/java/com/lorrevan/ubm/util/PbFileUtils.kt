/*
 * Compresses and decompresses whole files with zlib, formats millisecond timestamps, and counts
 * length-delimited SensorData messages in a trip's .pb files for debug logs. Both file methods
 * take bytes from FileIOUtils.readFile2BytesByChannel and return false when it gives null. They
 * transform the bytes in memory in 1 KB chunks, then pass the result and the output path to
 * FileIOUtils.writeFileFromBytesByChannel and return its answer.
 */
package com.lorrevan.ubm.util

import android.util.Log
import club.lorrevan.ubm.pb.`Ubm$SensorData` as SensorData
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.brimezo.common.utils.logsls.Logs
import com.google.protobuf.InvalidProtocolBufferException
import com.lorrevan.ubm.manager.getPBDir
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.Deflater
import java.util.zip.Inflater

object PbFileUtils {
    private val TAG: String = this.javaClass.name
    private const val FORMAT_PATTERN = "MM-dd-yyyy HH:mm:ss.SSS"
    /**
     * Filter for listFiles that accepts names ending in .pb and rejects a null name; dir is not
     * used.
     */
    private fun isPbFile(dir: File, name: String?): Boolean {
        return name?.endsWith(".pb") ?: false
    }

    fun compressFile(inputFilePath: String, outFilePath: String): Boolean {
        var rawData = FileIOUtils.readFile2BytesByChannel(inputFilePath)
        if (rawData == null) return false
        // Both sides use the default zlib settings, so the Inflater in decompressFile can reverse
        // this output.
        val compresser = Deflater()
        compresser.reset()
        compresser.setInput(rawData)
        compresser.finish()
        val out = ByteArrayOutputStream(rawData.size)
        try {
            val buf = ByteArray(1024)
            // finish() was called first, so deflate keeps draining until all input is flushed.
            // Each pass writes up to 1024 bytes, so 3000 compressed bytes take three passes.
            while (!compresser.finished()) {
                val i = compresser.deflate(buf)
                out.write(buf, 0, i)
            }
            rawData = out.toByteArray()
        } catch (e: Exception) {
            Logs.d("UPLOAD_BUG_TAG", "the $inputFilePath compress fails")
            e.printStackTrace()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                Logs.d("UPLOAD_BUG_TAG", "the $inputFilePath compress closes fails")
                e.printStackTrace()
            }
        }
        // end() frees the native zlib memory, so this Deflater cannot be used afterwards.
        compresser.end()
        return FileIOUtils.writeFileFromBytesByChannel(
            outFilePath,
            rawData,
            false,
            true
        )
    }

    fun decompressFile(inputFilePath: String, outFilePath: String): Boolean {
        var data = FileIOUtils.readFile2BytesByChannel(inputFilePath)
        if (data == null) return false
        val decompresser = Inflater()
        decompresser.reset()
        decompresser.setInput(data)
        val out = ByteArrayOutputStream(data.size)
        try {
            val buf = ByteArray(1024)
            // Loops until the end of the zlib stream is reached, writing up to 1024 bytes per
            // pass.
            while (!decompresser.finished()) {
                val i = decompresser.inflate(buf)
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw IOException("incomplete zlib stream in $inputFilePath")
                }
                out.write(buf, 0, i)
            }
            data = out.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            decompresser.end()
            return false
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        decompresser.end()
        return FileIOUtils.writeFileFromBytesByChannel(
            outFilePath,
            data,
            false,
            true
        )
    }

    /**
     * Builds a new SimpleDateFormat on each call because that class is not thread-safe. The output
     * uses the device's default time zone.
     */
    fun formatTimeInMill(time: Long): String {
        val format = SimpleDateFormat(FORMAT_PATTERN, Locale.CHINA)
        return format.format(Date(time))
    }

    /**
     * Logs the message count of each .pb file in the trip directory. Throws FileNotFoundException
     * when FileUtils.createOrExistsDir(dir) is false.
     */
    @Throws(IOException::class)
    fun printTripMessageNum(tripId: String) {
        val dir = getPBDir(tripId)
        if (FileUtils.createOrExistsDir(dir)) {
            // A null listing ends the method without logging.
            val listFiles = dir.listFiles(this::isPbFile) ?: return
            for (file in listFiles) {
                val list = arrayListOf<SensorData>()
                val fileInputStream = FileInputStream(file)
                try {
                    while (true) {
                        try {
                            // parseDelimitedFrom reads one size-prefixed message and returns null at a
                            // clean end of stream, which stops the loop.
                            val temp = SensorData.parseDelimitedFrom(fileInputStream) ?: break
                            list.add(temp)
                        } catch (e: InvalidProtocolBufferException) {
                            Log.d(TAG, "the pb file ${file.name} has errors")
                            e.printStackTrace()
                        }
                    }
                } finally {
                    fileInputStream.close()
                }
                Log.d(TAG, "the list size of ${file.name} is ${list.size}")
            }
        } else {
            throw FileNotFoundException("无法创建数据记录文件")
        }
    }
}
