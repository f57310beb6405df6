/*
 * Error subtype that converts to a ResponseResult built from its fixed code and msg.
 */
package com.lorrevan.ubm.data.upload.body

class ErrorResult : GenericError(){

    val code = -1

    val msg = ""

    override fun <T> toResponseResult(): ResponseResult<T> = ResponseResult<T>(code, msg)
}
