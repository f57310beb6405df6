/*
 * Stores trip sensor data as numbered protobuf files (0.pb, 1.pb and so on) in the directory from
 * getPBDir. syncStorage writes length-delimited messages through CustomAtomicFile, and
 * getLastPBInfo points at the highest-numbered file.
 */
package com.lorrevan.ubm.manager

import club.lorrevan.ubm.pb.`Ubm$SensorData` as SensorData
import com.blankj.utilcode.util.FileUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.CustomAtomicFile
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class StorageManager {



    companion object {
        private val TAG = StorageManager.javaClass.name
    }

    fun getLastPBInfo(tripID: String): PBInfo? {
        val pbDir = getPBDir(tripID)
        if (!FileUtils.isFileExists(pbDir)) return null
        // A failed listing or a directory with no .pb files yields null.
        val files = pbDir.listFiles() { _, s -> s?.endsWith(".pb")?: false}?: return null
        if(files.isEmpty()) return null
        val i = files.size - 1
        // Assumes the files are named 0 to n-1: with three files the result is 2.pb.
        return PBInfo(tripID, pbDir.absolutePath+"/$i"+".pb")
    }

    /**
     * 同步保存data到文件
     * @param warm true-如果已经存在，那么采用覆盖方式写入；false-采用追加的方式写入
     */
    @Throws(FileNotFoundException::class)
    fun syncStorage(tripID: String, dataList: List<SensorData>, warm: Boolean) {
        val pbDir = getPBDir(tripID)
        if (!FileUtils.createOrExistsDir(pbDir)) {
            throw FileNotFoundException("无法创建数据记录文件")
        }
        // If the listing fails, the data is dropped and no error is raised.
        val files = pbDir.listFiles { _, s -> s?.endsWith(".pb")?: false }?: return
        var i = files.size
        // Example with three files: warm false writes into 2.pb, while warm true starts a fresh
        // 3.pb.
        if(files.isNotEmpty() && !warm){
            --i
        }
        if(files.isEmpty() || warm){
            FileUtils.createFileByDeleteOldFile(File(pbDir, "$i.pb"))
        }
        Logs.d(TAG, "try to write the file named $i.pb")
        val file = CustomAtomicFile(File(pbDir, "$i.pb"))
        var stream: FileOutputStream? = null
        try {
            stream = file.startWrite(true)
            dataList.forEach {
                // Each message gets a length prefix, so several messages can be read back from one
                // file.
                it.writeDelimitedTo(stream)
            }
            file.finishWrite(stream)
            Logs.d(TAG, "the file named $i.pb success")
        } catch (e: Exception) {
            // Write errors are logged and not rethrown, so only a failure to create the directory
            // reaches the caller.
            file.failWrite(stream)
            e.printStackTrace()
            Logs.d(TAG, "the file named $i.pb fail")
        }

    }

}
