/*
 * Describes HashSet as a collection of the given element type, changing only the serial name.
 */
package serializer.builtins

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptor of `kotlin.collections.HashSet`.
 */
internal class HashSetClassDesc(elementDesc: SerialDescriptor) :
    CollectionClassDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.HashSet"
}
