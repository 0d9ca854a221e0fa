/*
 * Declares single-value reads of primitives, strings and enum indices. It also has entry points
 * that return a CompositeDecoder for structures or another Decoder for inline values.
 */
package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface Decoder {
    /**
     * A Nothing? return type means an implementation can only return null or throw.
     */
    fun decodeNull(): Nothing?

    fun decodeString(): String

    fun decodeLong(): Long

    fun decodeNotNullMark(): Boolean

    fun decodeInline(descriptor: SerialDescriptor): Decoder

    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T

    fun decodeByte(): Byte

    fun decodeShort(): Short

    fun decodeFloat(): Float

    fun decodeBoolean(): Boolean

    fun decodeChar(): Char

    fun decodeDouble(): Double

    fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    fun decodeInt(): Int
}
