package com.brimezo.channel.common.jsinterface

class PermissionCountCallback(
    private val permissionCount: Int,
    private val jsInterface: JavaScriptInterface,
    private val sn: String,
) : (List<String>) -> Unit {
    override fun invoke(result: List<String>) {
        // Reply success only when every requested permission was granted
        if (permissionCount == result.size) {
            jsInterface.callReplyCode(sn, 1)
        }
    }

}
