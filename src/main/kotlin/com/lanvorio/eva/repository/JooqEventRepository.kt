package com.lanvorio.eva.repository

import com.lanvorio.eva.events.UowEvent
import com.lanvorio.eva.events.db.tables.UowEventsTemplate.UOW_EVENTS_TEMPLATE
import com.lanvorio.eva.events.db.tables.records.UowEventsTemplateRecord
import com.lanvorio.eva.persistence.executor.QueryExecutor

class JooqEventRepository(private val executor: QueryExecutor) : EventRepository {
    /**
     * Inserts in the caller's transaction. Inserted at is left to the database and incremental
     * query id stays null, so neither is set.
     */
    override suspend fun add(uowEvent: UowEvent) {
        val record = UowEventsTemplateRecord()
            .setId(uowEvent.id)
            .setName(uowEvent.name)
            .setIdempotencyKey(uowEvent.idempotencyKey)
            .setPrincipalName(uowEvent.principalName)
            .setPrincipalId(uowEvent.principalId)
            .setOccurredAt(uowEvent.occurredAt)
            .setModelEvents(uowEvent.modelEvents.toTypedArray())
            .setParams(uowEvent.params)
        executor.execute { it.insertInto(UOW_EVENTS_TEMPLATE).set(record).execute() }
    }
}
