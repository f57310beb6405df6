/*
 * String map holding a single userId entry, copied in only at construction.
 */
package com.brimezo.channel.ui.page.ubm.bean

data class UmbHistoryDefaultRequest(var userId:String):HashMap<String,String>(){
    init {
        put("userId",userId)
    }
}
