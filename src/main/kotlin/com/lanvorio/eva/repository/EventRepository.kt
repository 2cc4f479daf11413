/*
 * Declares the suspending contract for adding UowEvent values to a repository.
 */
package com.lanvorio.eva.repository

import com.lanvorio.eva.events.UowEvent

interface EventRepository {
    /**
     * The default body is empty, so implementers need not override it.
     */
    suspend fun warmup() {}

    suspend fun add(uowEvent: UowEvent)
}
