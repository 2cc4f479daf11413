package com.lanvorio.eva.serialization.json

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Writes to the second, such as "2026-12-17T15:53:43"; a fraction of a second is dropped.
 */
object LocalDateTimeSecondsSerializer : StringSerializer<LocalDateTime>("java.time.LocalDateTime", LocalDateTime::parse) {
    private val format = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss")

    override fun formatToString(value: LocalDateTime): String = format.format(value)
}
