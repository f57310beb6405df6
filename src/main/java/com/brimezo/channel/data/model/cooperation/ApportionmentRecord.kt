/*
 * Plain Gson-mapped record of amount, count and text fields; the JSON key brande_name fills
 * brand_name, while the other keys match the property names.
 */
package com.brimezo.channel.data.model.cooperation

import com.google.gson.annotations.SerializedName

data class ApportionmentRecord(
    var mpid : String = "",
    var amount : Double = 0.0,
    var mutual_num : Int = 0,
    var ctime : String = "",
    var aid : String = "",
    var title : String = "",
    var license_no : String = "",
    var help_num : Int = 0,
    @SerializedName(value = "brande_name")
    var brand_name : String = ""
)
