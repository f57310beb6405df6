/*
 * Anything that the pool resets with clear before handing it out again.
 */
package epoxy.binding

interface RequestHolder {
    fun clear()
}
