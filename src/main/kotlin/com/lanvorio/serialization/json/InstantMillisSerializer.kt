package com.lanvorio.serialization.json

import com.lanvorio.eva.serialization.json.StringSerializer
import java.time.Instant
import java.time.format.DateTimeFormatterBuilder

/**
 * Writes ISO-8601 in UTC to the millisecond, such as "2026-12-17T15:53:43.120Z"; finer digits are
 * dropped.
 */
object InstantMillisSerializer : StringSerializer<Instant>("java.time.Instant", Instant::parse) {
    private val format = DateTimeFormatterBuilder().appendInstant(3).toFormatter()

    override fun formatToString(value: Instant): String = format.format(value)
}
