/*
 * Holds one shared Json configuration that binds each listed JVM type to a serializer by
 * contextual registration, so properties marked @Contextual use these serializers. It also relaxes
 * how map keys and unknown fields are handled.
 */
package com.lanvorio.eva.serialization.json

import com.lanvorio.serialization.json.InstantMillisSerializer

import java.math.BigDecimal
import java.net.URI
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import java.util.UUID

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

object JsonFormat {
    val json = Json {
        serializersModule = SerializersModule {
            contextual(URI::class, UriSerializer)
            contextual(UUID::class, UuidSerializer)
            contextual(Locale::class, LocaleSerializer)
            contextual(ZoneId::class, ZoneIdSerializer)
            contextual(Instant::class, InstantMillisSerializer)
            contextual(LocalDate::class, LocalDateSerializer)
            contextual(Year::class, YearSerializer)
            contextual(LocalDateTime::class, LocalDateTimeSecondsSerializer)
            contextual(URL::class, URLSerializer)
            contextual(java.time.Duration::class, DurationSerializer)
            contextual(YearMonth::class, YearMonthSerializer)
            contextual(BigDecimal::class, BigDecimalSerializer)
        }
        // Maps whose keys are not primitive values are written as a JSON array of alternating keys
        // and values instead of failing.
        allowStructuredMapKeys = true
        // Input fields that have no matching property are skipped instead of raising an error.
        ignoreUnknownKeys = true
    }
}
