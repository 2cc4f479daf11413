package com.lanvorio.eva.serialization.json

import java.time.LocalDate

/**
 * ISO date, such as "2026-12-17".
 */
object LocalDateSerializer : StringSerializer<LocalDate>("java.time.LocalDate", LocalDate::parse)
