/*
 * Serializes object arrays. It gives CollectionLikeSerializer the iterator and size it uses to
 * write each element with the element serializer.
 */
package serializer.builtins

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

public class ArraySerializer<ElementKlass : Any, Element : ElementKlass?>(
    public val elementClass: KClass<ElementKlass>,
    eSerializer: KSerializer<Element>
) : CollectionLikeSerializer<Element, Array<Element?>, ArrayList<Element?>>(eSerializer) {
    /**
     * The descriptor is built from the element descriptor, so an array's shape follows its element
     * type.
     */
    override val descriptor: SerialDescriptor = ArrayClassDescriptor(eSerializer.descriptor)

    override fun Array<Element?>.collectionIterator(): Iterator<Element?> = iterator()
    override fun Array<Element?>.collectionSize(): Int = size
}
