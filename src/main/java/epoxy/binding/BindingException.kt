/*
 * Unchecked exception for binding errors, visible only inside this module.
 */
package epoxy.binding

internal class BindingException(errorMessage: String) : RuntimeException(errorMessage)
