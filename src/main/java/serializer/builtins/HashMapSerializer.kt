/*
 * Serializes any Map under a HashMap descriptor. MapLikeSerializer writes the entries using the
 * iterator and size supplied here.
 */
package serializer.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class HashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>
) :
    MapLikeSerializer<K, V, Map<K, V>, HashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: SerialDescriptor = HashMapClassDesc(kSerializer.descriptor, vSerializer.descriptor)
    /**
     * Entries are written in the map's own iteration order and are not sorted.
     */
    override fun Map<K, V>.mapIterator(): Iterator<Map.Entry<K, V>> = entries.iterator()
    override fun Map<K, V>.mapSize(): Int = size
}
