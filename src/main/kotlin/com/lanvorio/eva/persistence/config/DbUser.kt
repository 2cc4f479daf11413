/*
 * Wraps a database user name, and string conversion yields the plain name.
 */
package com.lanvorio.eva.persistence.config

@JvmInline
value class DbUser(private val user: String) {
    override fun toString() = user
}
