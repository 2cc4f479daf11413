/*
 * Wraps a JDBC connection URL, and string conversion returns the raw URL text.
 */
package com.lanvorio.eva.persistence.config

@JvmInline
value class JdbcURL(private val url: String) {
    override fun toString() = url
}
