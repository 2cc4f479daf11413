/*
 * Locale as a BCP 47 tag, such as "en-GB", read back by forLanguageTag.
 */
package com.lanvorio.eva.serialization.json

import java.util.Locale

object LocaleSerializer : StringSerializer<Locale>("java.util.Locale", Locale::forLanguageTag) {
    override fun formatToString(value: Locale): String = value.toLanguageTag()
}
