/*
 * Writes ShortArray content element by element. PrimitiveArrayLikeSerializer supplies the
 * descriptor and the surrounding collection framing.
 */
package serializer.builtins

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeEncoder

/*
 * Serializer for primitive short arrays.
 */

internal object ShortArraySerializer :
    PrimitiveArrayLikeSerializer<Short, ShortArray, Any>(Short.serializer()) {
    override fun ShortArray.collectionSize(): Int = size
    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        // Writes indices 0 until size, so a size of 0 writes nothing, and a size above
        // content.size would throw while indexing.
        for (i in 0 until size) {
            encoder.encodeShortElement(descriptor, i, content[i])
        }
    }
}
