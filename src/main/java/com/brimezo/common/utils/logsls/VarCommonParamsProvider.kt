/*
 * Declares one method that supplies a map of string parameters.
 */
package com.brimezo.common.utils.logsls

interface VarCommonParamsProvider {
    fun provide():Map<String, String>
}
