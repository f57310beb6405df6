/*
 * Pairs a user id with an event id as one immutable value.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class WithdrawBody(val userId:String,val eventId:String)
