/*
 * Maps each Kotlin built-in value class, its primitive array class and Unit to a ready
 * kotlinx.serialization serializer, and lets callers look one up by KClass. mapOf builds the table
 * once, when the file is first loaded. Each lookup is then a plain hash lookup with no reflection.
 * Int::class and IntArray::class are separate keys, so a scalar type and its array type never
 * share a serializer.
 */
package serializer.builtins

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer

/**
 * Serializers of Kotlin's built-in types and their primitive arrays, keyed by class.
 */
internal val serializersByClass: Map<KClass<out Any>, KSerializer<out Any>> = mapOf(
    String::class to String.serializer(),
    Char::class to Char.serializer(),
    CharArray::class to CharArraySerializer(),
    Double::class to Double.serializer(),
    DoubleArray::class to DoubleArraySerializer(),
    Float::class to Float.serializer(),
    FloatArray::class to FloatArraySerializer(),
    Long::class to Long.serializer(),
    LongArray::class to LongArraySerializer(),
    Int::class to Int.serializer(),
    IntArray::class to IntArraySerializer(),
    Short::class to Short.serializer(),
    ShortArray::class to ShortArraySerializer(),
    Byte::class to Byte.serializer(),
    ByteArray::class to ByteArraySerializer(),
    Boolean::class to Boolean.serializer(),
    BooleanArray::class to BooleanArraySerializer(),
    Unit::class to Unit.serializer()
)

/**
 * Returns null for any class that is not a key, such as List::class or a user class. Because T is
 * erased at runtime, the as? cast only checks that the value is some KSerializer. The result is
 * correctly typed only because every key is paired with the serializer of that same class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KClass<T>.serializerOrNull(): KSerializer<T>? =
    serializersByClass[this] as? KSerializer<T>
