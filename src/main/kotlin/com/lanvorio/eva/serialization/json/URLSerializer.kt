/*
 * URL as its toString text, read back through the URL constructor.
 */
package com.lanvorio.eva.serialization.json

import java.net.URL

object URLSerializer : StringSerializer<URL>("java.net.URL", ::URL)
