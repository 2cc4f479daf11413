package com.lanvorio.eva.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a value as one JSON string through formatToString, which defaults to toString(), and
 * reads it back through parse.
 */
abstract class StringSerializer<T : Any>(serialName: String, private val parse: (String) -> T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T =
        parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: T) {
        formatToString(value)
            .let(encoder::encodeString)
    }

    open fun formatToString(value: T): String = value.toString()
}
