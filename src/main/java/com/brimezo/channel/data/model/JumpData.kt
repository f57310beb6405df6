package com.brimezo.channel.data.model

import app.shared.core.tab.MainTab
import java.io.Serializable

//跳转数据
data class JumpData(val subPage:MainTab, val action:String?) : Serializable
