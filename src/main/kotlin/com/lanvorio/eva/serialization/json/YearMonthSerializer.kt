/*
 * YearMonth as ISO text, such as "2026-12", read back by parse.
 */
package com.lanvorio.eva.serialization.json

import java.time.YearMonth

object YearMonthSerializer : StringSerializer<YearMonth>("java.time.YearMonth", YearMonth::parse)
