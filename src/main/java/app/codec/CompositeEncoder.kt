/*
 * Declares element-wise writes into a structure described by a SerialDescriptor, with each value
 * placed at an element index. Instances are returned by Encoder.beginStructure and
 * Encoder.beginCollection, and nested objects are written through a supplied
 * SerializationStrategy.
 */
package app.codec

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface CompositeEncoder {
    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean

    fun endStructure(descriptor: SerialDescriptor)

    /**
     * T is unbounded here, so a nullable T can reach the serializer as it is, unlike in
     * encodeNullableSerializableElement.
     */
    fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    )

    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    /**
     * The serializer is typed for non-null T while value is T?, so a null value cannot be passed
     * to the serializer directly.
     */
    fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    )

    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)
}
