/*
 * Empty type, kept separate from AutoStopMsg so receivers can tell them apart.
 */
package com.lorrevan.ubm.data

class InternalAutoStopMsg
