/*
 * Writes IntArray content element by element. PrimitiveArrayLikeSerializer supplies the descriptor
 * and the surrounding collection framing.
 */
package serializer.builtins

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeEncoder

/*
 * Serializer for primitive int arrays.
 */

internal object IntArraySerializer :
    PrimitiveArrayLikeSerializer<Int, IntArray, Any>(Int.serializer()) {
    override fun IntArray.collectionSize(): Int = size
    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        // Writes indices 0 until size. A size of 0 writes nothing, and a size above content.size
        // throws.
        for (i in 0 until size) {
            encoder.encodeIntElement(descriptor, i, content[i])
        }
    }
}
