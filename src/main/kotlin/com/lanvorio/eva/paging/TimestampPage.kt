package com.lanvorio.eva.paging

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cursor-based pagination input class used when pagination target field is an Instant.
 * Some nuances for the use
 * * the offset should represent the maxTimestamp of the page from which the next page of the request originated
 * * entities that do not have a timestamp will not be included
 */
@Serializable
sealed class TimestampPage {

    /**
     * Both page kinds carry a size, and next() passes it on, so page size stays the same across a
     * paging sequence.
     */
    abstract val size: Size
    fun sizeValue(): Int = size.intValue()

    /**
     * the first page of the query.
     */
    @Serializable
    @SerialName("first")
    data class First(override val size: Size) : TimestampPage() {
        // First has only one property, so the positional copy argument replaces size; the result
        // is still a First page.
        override fun withMinSize(size: Size): First = copy(this.size.minSize(size))
    }

    /**
     * the next page pointed by the offset timestamp
     */
    @Serializable
    @SerialName("next")
    data class Next(
        val maxTimestamp: @Contextual Instant,
        val modelIdOffset: String,
        override val size: Size
    ) : TimestampPage() {
        /**
         * The named size argument changes only the size, so the cursor (maxTimestamp and
         * modelIdOffset) carries over unchanged to the resized page.
         */
        override fun withMinSize(size: Size): Next = copy(size = this.size.minSize(size))
    }

    /**
     * Create a new page based on the maximum timestamp and modelId offset
     * of the current query results.
     */
    fun next(maxTimestamp: Instant, modelIdOffset: String) = Next(maxTimestamp, modelIdOffset, size)

    /**
     * Apply min size to the current page.
     */
    abstract fun withMinSize(size: Size): TimestampPage

}
