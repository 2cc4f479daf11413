/*
 * Year as a JSON string such as "2026", not a JSON number.
 */
package com.lanvorio.eva.serialization.json

import java.time.Year

object YearSerializer : StringSerializer<Year>("java.time.Year", Year::parse)
