package com.lanvorio.eva.events

import java.time.Instant
import java.util.UUID

/**
 * What one unit of work did, stored as one row of uow_events_template: the ids of the model
 * events it made, and its params as JSON text.
 */
data class UowEvent(
    val id: UUID,
    val name: String,
    val idempotencyKey: String?,
    val principalName: String,
    val principalId: String,
    val occurredAt: Instant,
    val modelEvents: List<UUID>,
    val params: String,
)
