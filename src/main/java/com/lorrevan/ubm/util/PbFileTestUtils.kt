package com.lorrevan.ubm.util

import android.os.Environment

import c.a.a.a.r

import com.google.protobuf.InvalidProtocolBufferException

import e.d.a.a.n

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

object PbFileTestUtils {

    private val TAG = this::class.java.name

    @Throws(IOException::class)
    fun printTripMessageNum(tripId: String) {
        val dirFile = File(Environment.getExternalStorageDirectory(), "/Download/lorrevan/ubm/$tripId/")
        if (!n.a(dirFile)) {
            throw FileNotFoundException("无法创建数据记录文件")
        }
        dirFile.listFiles { _, s ->
            s?.endsWith(".pb") == true
        }?.forEach {
            val pbList = mutableListOf<r>()
            FileInputStream(it).use { pbInput ->
                while (true) {
                    try {
                        val pb = r.o(pbInput) ?: break
                        pbList.add(pb)
                    } catch (e: InvalidProtocolBufferException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
