/*
 * An immutable value made of three strings, with equality based on its fields.
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

data class MediaBody(val channel:String,val pageName:String,val version:String)
