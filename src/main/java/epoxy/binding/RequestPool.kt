/*
 * A fixed-size pool of holders, all built up front by the factory.
 */
package epoxy.binding

import java.util.ArrayDeque

internal class RequestPool<P : RequestHolder>(count: Int, requestHolderFactory: () -> P) {

    private val pool: ArrayDeque<P>

    init {
        val tempPool = mutableListOf<P>().apply {
            repeat(count) {
                add(requestHolderFactory())
            }
        }
        pool = ArrayDeque(tempPool)
    }

    /**
     * poll takes the head and offer puts it back at the tail, so holders cycle in order; with
     * count 3, the fourth call returns the first holder, cleared again.
     */
    fun obtain(): P {
        val holder = pool.poll()
        pool.offer(holder)
        holder.clear()

        return holder
    }

    fun clearAll() = pool.forEach { it.clear() }
}
