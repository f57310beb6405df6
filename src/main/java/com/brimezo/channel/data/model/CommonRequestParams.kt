/*
 * Supplies the request-type marker, "0" as a form field and "1" as a JSON body, built fresh on
 * each access.
 */
package com.brimezo.channel.data.model

val formRequestType get() = hashMapOf("android_hcz_request_type" to "0")

val jsonRequestType get() = RequestType("1")
