/*
 * Permission-result callback that passes the stored JSON to callAddContacts2 once all requested
 * permissions are granted.
 */
package com.brimezo.channel.common.jsinterface

class PermissionGrantedCallback(
    private val permissions: List<String>,
    private val jsInterface: JavaScriptInterface,
    private val json: String
) : (List<String>) -> Unit {
    /**
     * The parameter shadows the property, which holds the requested list. With 2 requested and 1
     * granted, nothing is called and nothing is replied.
     */
    override fun invoke(permissions: List<String>) {
        // Continue only when every requested permission was granted
        if (permissions.size == this.permissions.size) {
            jsInterface.callAddContacts2(json)
        }
    }
}
