package com.lanvorio.eva.paging

import kotlinx.serialization.Serializable

/**
 * Page size; written in JSON as a plain number.
 */
@Serializable
@JvmInline
value class Size(private val size: Int) {
    fun intValue(): Int = size

    fun minSize(size: Size): Size = Size(minOf(this.size, size.size))
}
