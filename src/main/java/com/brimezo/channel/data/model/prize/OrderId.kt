/*
 * Wraps the JSON order_id, which is empty when built without an argument.
 */
package com.brimezo.channel.data.model.prize

import com.google.gson.annotations.SerializedName

data class OrderId(@SerializedName("order_id") val orderId:String="")
