/*
 * Reads every .pb file in a trip's data directory and parses each one as a sequence of
 * length-delimited SensorData messages into a per-file list.
 */
package com.lorrevan.ubm.util

import com.lorrevan.ubm.manager.getPBDir

import club.lorrevan.ubm.pb.`Ubm$SensorData` as SensorData

import com.google.protobuf.InvalidProtocolBufferException

import com.blankj.utilcode.util.FileUtils

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object PbFileTestUtils {

    private val TAG = this::class.java.name

    @Throws(IOException::class)
    fun printTripMessageNum(tripId: String) {
        val dirFile = getPBDir(tripId)
        // Throws when the directory can neither be found nor created.
        if (!FileUtils.createOrExistsDir(dirFile)) {
            throw FileNotFoundException("无法创建数据记录文件")
        }
        dirFile.listFiles { _, s ->
            s?.endsWith(".pb") == true
        }?.forEach {
            val pbList = mutableListOf<SensorData>()
            FileInputStream(it).use { pbInput ->
                while (true) {
                    try {
                        // A null result marks a clean end of stream and ends the loop for that
                        // file; use closes the stream afterwards.
                        val pb = SensorData.parseDelimitedFrom(pbInput) ?: break
                        pbList.add(pb)
                    } catch (e: InvalidProtocolBufferException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
