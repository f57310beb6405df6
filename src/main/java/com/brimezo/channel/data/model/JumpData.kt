package com.brimezo.channel.data.model

import i.i.a.i.c
import java.io.Serializable

//跳转数据
data class JumpData(val subPage:c, val action:String?) : Serializable
