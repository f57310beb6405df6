/*
 * Holds two integer fields, autoStart and autoEnd, with data-class equality and copy.
 */
package com.lorrevan.ubm.manager

data class AutoTag(val autoStart: Int, val autoEnd: Int)
