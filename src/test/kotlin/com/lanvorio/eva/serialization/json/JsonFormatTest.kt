/*
 * Checks JsonFormat.json on the types that Registered marks @Contextual, and checks toJsonElement.
 * The first test writes each value as a JSON string, including Year, Duration and BigDecimal, and
 * reads it back. The Instant loses digits past the millisecond and the LocalDateTime loses its
 * fraction, so the decoded value equals the input only after those two fields are cut. The second
 * test turns a Map with nested lists, nulls and dates into a JsonElement.
 */
package com.lanvorio.eva.serialization.json

import io.kotest.core.spec.style.FunSpec
import io.kotest.matchers.shouldBe
import java.math.BigDecimal
import java.net.URI
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Registered(
    @Contextual val uri: URI,
    @Contextual val uuid: UUID,
    @Contextual val locale: Locale,
    @Contextual val zone: ZoneId,
    @Contextual val instant: Instant,
    @Contextual val date: LocalDate,
    @Contextual val year: Year,
    @Contextual val dateTime: LocalDateTime,
    @Contextual val url: URL,
    @Contextual val duration: Duration,
    @Contextual val yearMonth: YearMonth,
    @Contextual val decimal: BigDecimal,
)

class JsonFormatTest : FunSpec({
    test("JsonFormat writes the registered types as text and reads them back, cut to the millisecond and the second") {
        val value = Registered(
            URI("urn:isbn:0451450523"), UUID.fromString("3f2b8c1e-5d4a-4e2b-9c7d-1a2b3c4d5e6f"), Locale.forLanguageTag("en-GB"),
            ZoneId.of("Asia/Jerusalem"), Instant.parse("2026-12-17T15:53:43.120999Z"), LocalDate.of(2026, 12, 17), Year.of(2026),
            LocalDateTime.of(2026, 12, 17, 15, 53, 43, 999_000_000), URL("http://localhost:8080/a?b=c"), Duration.ofMinutes(90),
            YearMonth.of(2026, 12), BigDecimal("1.50"),
        )
        // 43.120999 seconds is written as .120Z, and 43.999 seconds as 43 with the fraction
        // dropped, not rounded; BigDecimal keeps its scale as "1.50".
        val text = """{"uri":"urn:isbn:0451450523","uuid":"3f2b8c1e-5d4a-4e2b-9c7d-1a2b3c4d5e6f","locale":"en-GB",""" +
            """"zone":"Asia/Jerusalem","instant":"2026-12-17T15:53:43.120Z","date":"2026-12-17","year":"2026",""" +
            """"dateTime":"2026-12-17T15:53:43","url":"http://localhost:8080/a?b=c","duration":"PT1H30M","yearMonth":"2026-12","decimal":"1.50"}"""

        JsonFormat.json.encodeToString(value) shouldBe text
        JsonFormat.json.decodeFromString<Registered>(text) shouldBe
            value.copy(instant = Instant.parse("2026-12-17T15:53:43.120Z"), dateTime = LocalDateTime.of(2026, 12, 17, 15, 53, 43))
    }

    test("toJsonElement writes nested lists, nulls and dates in JsonFormat's texts, and other types through toString") {
        // An Instant with no fraction still gets .000 in the millisecond format, and an Int stays
        // a JSON number.
        mapOf(
            "list" to listOf(1, listOf("a", null)),
            "none" to null,
            "at" to Instant.parse("2026-12-17T15:53:43Z"),
            "day" to LocalDate.of(2026, 12, 17),
            "year" to Year.of(2026),
        ).toJsonElement() shouldBe Json.parseToJsonElement(
            """{"list":[1,["a",null]],"none":null,"at":"2026-12-17T15:53:43.000Z","day":"2026-12-17","year":"2026"}"""
        )
    }
})
