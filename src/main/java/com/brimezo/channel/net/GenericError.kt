/*
 * Base for error bodies, each convertible into a ResponseResult of any T.
 */
package com.brimezo.channel.net

abstract class GenericError {

    abstract fun <T> toResponseResult(): ResponseResult<T>
}
