package com.lorrevan.ubm

/**
 * With PERIOD_COLLECT at 100 ms, 3000 records fill one file in 300 s and 50 records make a 5 s
 * batch; changing the period changes both durations.
 */
object Constants {

    const val CHANNEL_ID = "ubm_channel_id"

    //采集数据的目录
    const val DATA_COLLECT_DIR = "/Download/lorrevan/ubm/"

    //数据压缩后存放的目录
    const val APP_SPECIFIC_DIR = "/lorrevan/ubm/"

    // 数据采集间隔
    const val PERIOD_COLLECT = 100 // ms

    //存放数据的子目录名字
    const val UBM_DIR = "ubm"

    //文件队列大小
    const val PER_FILE_LIST_SIZE = 3000 //3000条/300s

    //每次导入队列大小
    const val PER_LIST = 50 //50条/5s

    //电话状态回调TAG
    const val PHONE_STATUS_TAG = "PHONE_STATE_TAG"

    // UBM GPS MSG
    const val MSG_UBM_GPS_UPDATE = 17

    const val NOTIFICATION_FOREGROUND_ID = 9999

    //最大和最小速度
    const val MIN_SPEED = 25.0
    /**
     * Speeds are in the same unit as the GPS speed they are compared against; MIN_SPEED must stay
     * below MAX_SPEED.
     */
    const val MAX_SPEED = 200.0

    //蓝牙连接权限TAG
    const val BLUETOOTH_CONNECT_PERMISSION = "BLUETOOTH_CONNECT_PERMISSION"

    //上传记录TAG
    const val UPLOAD_BUG_TAG = "UPLOAD_BUG_TAG"

    //行程ID TAG
    const val TRIP_ID_TAG = "TRIP_ID_TAG"

    // key of the UBM access token in the preferences
    const val UBM_ACCESS_TOKEN = "UBM_ACCESS_TOKEN"
}
