/*
 * Empty marker type with no fields; only its class carries meaning.
 */
package com.lorrevan.ubm.data

class AutoStartMsg
