/*
 * Single-field model carrying a jumpUrl string, which stays empty unless set.
 */
package com.brimezo.channel.data.model.jsparams

data class LaunchMiniProgramResult(val jumpUrl: String = "")
