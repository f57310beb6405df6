package com.lorrevan.ubm.service

enum class UbmStatus(val tag: Int) {
    Idle(0),
    Start(1), //行程开始 但是没有开始导航
    Navigation(2) //开始导航
}
