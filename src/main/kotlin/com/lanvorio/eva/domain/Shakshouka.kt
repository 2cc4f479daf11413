/*
 * Shakshouka model types: a UUID-backed id, one creation event, and one served model that repeats
 * the event's fields beside its ModelState.
 */
package com.lanvorio.eva.domain

import java.util.UUID

data class ShakshoukaId(val value: UUID) : ModelId<UUID>

enum class EggsCount { FOUR, FIVE }

sealed interface ShakshoukaEvent : ModelEvent<ShakshoukaId> {
    /**
     * Without an explicit eventId, each instance gets a fresh random one, so two otherwise equal
     * events differ.
     */
    data class ShakshoukaCreated(
        val id: ShakshoukaId,
        val employeeId: UUID,
        val eggs: EggsCount,
        val withPita: Boolean,
        override val eventId: UUID = UUID.randomUUID(),
    ) : ShakshoukaEvent
}

sealed interface Shakshouka : Model<ShakshoukaId, ShakshoukaEvent> {
    data class Served(
        val id: ShakshoukaId,
        val employeeId: UUID,
        val eggs: EggsCount,
        val withPita: Boolean,
        override val state: ModelState<ShakshoukaId, ShakshoukaEvent>,
    ) : Shakshouka
}
