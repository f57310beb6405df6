/*
 * Wraps a descriptor to mark it nullable. Every member except serialName and isNullable forwards
 * to the original, so kind, elements, annotations and inline status stay the same.
 */
package serializer.builtins

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

internal class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor, CachedNames {
    /**
     * Appending "?" names a nullable String descriptor "kotlin.String?", which keeps it apart from
     * the non-null one.
     */
    override val serialName: String = original.serialName + "?"

    override val isNullable: Boolean
        get() = true

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val annotations: List<Annotation>
        get() = original.annotations

    override val kind: SerialKind
        get() = original.kind

    /**
     * The names are computed once, at construction, and cachedNames returns that same set on every
     * call.
     */
    private val elementNames: Set<String> = elementNames(original)
    override fun cachedNames(): Set<String> = elementNames

    /**
     * Two wrappers are equal exactly when their originals are equal. hashCode derives from the
     * original's hash, which keeps it consistent with this rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        if (original != other.original) return false

        return true
    }

    override fun hashCode(): Int {
        return original.hashCode() * 31
    }

    override fun toString(): String {
        return "$original?"
    }

    override val isInline: Boolean
        get() = original.isInline
}
