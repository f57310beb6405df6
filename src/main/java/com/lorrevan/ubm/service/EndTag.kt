/*
 * Two states with integer tags: Run is 0, Stop is 1.
 */
package com.lorrevan.ubm.service

enum class EndTag(val tag: Int) {
    /** 没有结束,程序生生死死 */
    Run(0),

    /** 程序停止 */
    Stop(1)


}
