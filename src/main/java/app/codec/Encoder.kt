/*
 * Declares single-value writes of primitives, strings, null and Unit. beginStructure and
 * beginCollection return a CompositeEncoder for element-wise writes, and encodeInline returns a
 * nested Encoder.
 */
package app.codec

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface Encoder {
    fun encodeChar(value: Char)

    fun encodeNull()

    /**
     * Unlike beginStructure, this takes an extra Int alongside the descriptor before returning a
     * CompositeEncoder.
     */
    fun beginCollection(descriptor: SerialDescriptor, index: Int): CompositeEncoder

    fun encodeNullableElement(descriptor: SerialDescriptor, index: Int)

    fun encodeInt(value: Int)

    fun encodeInline(descriptor: SerialDescriptor): Encoder

    fun getSerializersModule(): SerializersModule

    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    fun encodeLong(value: Long)

    fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    fun encodeUnit()

    fun encodeString(value: String)

    fun encodeDouble(value: Double)

    fun encodeShort(value: Short)

    fun encodeByte(value: Byte)

    fun encodeBoolean(value: Boolean)

    fun encodeFloat(value: Float)
}
