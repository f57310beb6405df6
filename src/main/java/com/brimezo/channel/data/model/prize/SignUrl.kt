/*
 * Holds open_type and sign_url from JSON; open_type defaults to 1, and the URL defaults to empty.
 */
package com.brimezo.channel.data.model.prize

import com.google.gson.annotations.SerializedName

class SignUrl(@SerializedName("open_type") val openType:Int=1,@SerializedName("sign_url") val url:String="")
