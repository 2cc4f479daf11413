/*
 * UUID as its hyphenated text, read back by UUID.fromString.
 */
package com.lanvorio.eva.serialization.json

import java.util.UUID

object UuidSerializer : StringSerializer<UUID>("java.util.UUID", UUID::fromString)
