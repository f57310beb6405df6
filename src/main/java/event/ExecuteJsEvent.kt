/*
 * An immutable event that pairs a method name with one string of parameters.
 */
package event

data class ExecuteJsEvent(val methodName: String, val params: String)
