package serializer.builtins

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptor of `kotlin.collections.HashMap`.
 */
internal class HashMapClassDesc(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) :
    MapClassDescriptor("kotlin.collections.HashMap", keyDesc, valueDesc)
