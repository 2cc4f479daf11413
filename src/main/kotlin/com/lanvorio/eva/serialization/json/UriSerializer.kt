/*
 * URI as its toString text, read back through the URI constructor.
 */
package com.lanvorio.eva.serialization.json

import java.net.URI

object UriSerializer : StringSerializer<URI>("java.net.URI", ::URI)
