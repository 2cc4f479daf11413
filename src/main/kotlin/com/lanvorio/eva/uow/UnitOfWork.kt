package com.lanvorio.eva.uow

import com.lanvorio.eva.events.UowEvent
import com.lanvorio.eva.serialization.json.JsonFormat
import java.time.Clock
import java.util.UUID

abstract class UnitOfWork<P : Principal, PARAMS : UowParams<PARAMS>, R>(private val clock: Clock) {
    protected abstract suspend fun tryPerform(principal: P, params: PARAMS): Changes<R>

    /**
     * Runs block, in which add records each model that the unit of work changed.
     */
    protected suspend fun changes(block: suspend ChangesScope.() -> R): Changes<R> {
        val scope = ChangesScope()
        return Changes(scope.block(), scope.models)
    }

    /**
     * Runs tryPerform and returns its result with the UowEvent of the call, which names the
     * pending events of the added models' states in order. An exception from tryPerform goes to
     * the caller, and no UowEvent is made.
     */
    suspend fun perform(principal: P, params: PARAMS, idempotencyKey: String? = null): Pair<R, UowEvent> {
        val changes = tryPerform(principal, params)
        return changes.result to UowEvent(
            id = UUID.randomUUID(),
            name = javaClass.simpleName,
            idempotencyKey = idempotencyKey,
            principalName = principal.name,
            principalId = principal.id,
            occurredAt = clock.instant(),
            modelEvents = changes.models.mapNotNull { it.state.pendingEvent?.eventId },
            params = JsonFormat.json.encodeToString(params.serialization(), params),
        )
    }
}
