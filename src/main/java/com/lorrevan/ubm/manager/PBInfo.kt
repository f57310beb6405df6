package com.lorrevan.ubm.manager

/**
 * PBInfo，用于存放行程ID及其文件路径
 */
data class PBInfo(val tripID: String, val path: String)
