/*
 * Closed error hierarchy; every subtype must convert itself into a typed ResponseResult.
 */
package com.lorrevan.ubm.data.upload.body

sealed class GenericError{
    abstract fun <T> toResponseResult(): ResponseResult<T>
}
