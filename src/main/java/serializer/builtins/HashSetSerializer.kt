/*
 * Serializes a Set under a HashSet descriptor. CollectionSerializer writes each element with the
 * element serializer.
 */
package serializer.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class HashSetSerializer<E>(eSerializer: KSerializer<E>) :
    CollectionSerializer<E, Set<E>, HashSet<E>>(eSerializer) {
    override val descriptor: SerialDescriptor = HashSetClassDesc(eSerializer.descriptor)
}
