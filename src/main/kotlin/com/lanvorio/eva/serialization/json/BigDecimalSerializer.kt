/*
 * Converts BigDecimal to and from a JSON string instead of a JSON number, so the digits travel as
 * text; serialize and the public formatToString share one plain-notation format.
 */
package com.lanvorio.eva.serialization.json

import java.math.BigDecimal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) =
        BigDecimal(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        formatToString(value)
            .let(encoder::encodeString)
    }

    /**
     * toPlainString never uses exponent notation: 1E+3 gives "1000", and 1.50 keeps its trailing
     * zero.
     */
    fun formatToString(value: BigDecimal): String = value.toPlainString()
}
