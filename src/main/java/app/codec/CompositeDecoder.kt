/*
 * Declares element-wise reads from a structure described by a SerialDescriptor, with each read
 * keyed by an element index. The reads return primitives, strings, or values built by a supplied
 * DeserializationStrategy. Instances are handed out by Decoder.beginStructure, and the interface
 * also exposes endStructure and a SerializersModule accessor.
 */
package app.codec

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface CompositeDecoder {
    /**
     * previousValue defaults to null, so callers can omit it, and the result takes its type T from
     * the given deserializer.
     */
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T? = null
    ): T

    fun decodeCollectionSize(descriptor: SerialDescriptor): Int

    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Unlike decodeSerializableElement, previousValue has no default here and must be passed, even
     * when it is null. T is bounded to non-null types, yet the result may still be null.
     */
    fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T?

    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    fun decodeSequentially(): Boolean

    fun getSerializersModule(): SerializersModule

    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    fun endStructure(descriptor: SerialDescriptor)

    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
}
