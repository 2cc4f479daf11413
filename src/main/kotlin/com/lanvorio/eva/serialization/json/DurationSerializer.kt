/*
 * Writes java.time.Duration as ISO-8601 text such as PT1H30M using toString, and reads it back
 * with Duration.parse.
 */
package com.lanvorio.eva.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationSerializer : KSerializer<java.time.Duration> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DurationString", PrimitiveKind.STRING)

    /**
     * Duration.parse throws DateTimeParseException when the text is not an ISO-8601 duration, so a
     * malformed value makes decoding fail.
     */
    override fun deserialize(decoder: Decoder) =
        java.time.Duration.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: java.time.Duration) {
        value.toString()
            .let(encoder::encodeString)
    }
}
