/*
 * Immutable value pairing whether Wi-Fi is enabled and whether it is connected.
 */
package com.lorrevan.ubm.event

data class WifiStatus(val enabled: Boolean, val connected: Boolean)
