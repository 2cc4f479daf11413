/*
 * Wraps a connection pool size limit, and value() exposes the raw Int.
 */
package com.lanvorio.eva.persistence.config

@JvmInline
value class MaxPoolSize(private val maxPoolSize: Int) {
    override fun toString() = maxPoolSize.toString()

    fun value(): Int = maxPoolSize
}
