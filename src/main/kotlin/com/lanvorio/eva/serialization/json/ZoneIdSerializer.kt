/*
 * ZoneId as its id, such as "Asia/Jerusalem", read back by ZoneId.of.
 */
package com.lanvorio.eva.serialization.json

import java.time.ZoneId

object ZoneIdSerializer : StringSerializer<ZoneId>("java.time.ZoneId", ZoneId::of)
