/*
 * Wraps a code, a message and a payload whose nullability follows T.
 */
package com.lorrevan.ubm.manager

data class Result<T>(val code: Int, val msg: String, val data: T)
