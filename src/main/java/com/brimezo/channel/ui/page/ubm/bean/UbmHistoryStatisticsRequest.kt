/*
 * String map filled with userId and the decimal text of type at construction; later property
 * changes never reach the map.
 */
package com.brimezo.channel.ui.page.ubm.bean

data class UbmHistoryStatisticsRequest(var userId:String, var type:Int):HashMap<String,String>(){
    init {
        put("userId",userId)
        put("type",type.toString())
    }
}
