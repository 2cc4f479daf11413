/*
 * Runs JooqEventRepository.add against the database named by the environment. It checks that two
 * events inserted in one transaction read back column for column, with insertedAt filled and
 * incrementalQueryId null. It also checks that a throw after add rolls the insert back, and that
 * add outside inTransaction stores at once.
 */
package com.lanvorio.eva.repository

import com.lanvorio.eva.events.UowEvent
import com.lanvorio.eva.events.db.tables.UowEventsTemplate.UOW_EVENTS_TEMPLATE
import com.lanvorio.eva.test.repository.RepositoryHelper
import com.lanvorio.eva.test.repository.RepositoryShouldSpec
import com.lanvorio.eva.test.repository.RepositorySpec
import io.kotest.assertions.throwables.shouldThrow
import io.kotest.matchers.collections.shouldContainExactlyInAnyOrder
import io.kotest.matchers.nulls.shouldNotBeNull
import io.kotest.matchers.shouldBe
import java.time.Instant
import java.util.UUID

/**
 * Random event and model event ids let each test find exactly its own rows by id.
 */
fun uowEvent(occurredAt: Instant, idempotencyKey: String?) = UowEvent(
    UUID.randomUUID(), "CookUow", idempotencyKey, "cook", "cook-1", occurredAt,
    listOf(UUID.randomUUID(), UUID.randomUUID()), """{"departmentId":"kitchen"}""",
)

class EventRepositoryTest : RepositorySpec(RepositoryHelper.fromEnvironment(), {
    Given("two UowEvents") {
        // One event has a key and the other has none, covering both states of the nullable
        // idempotency_key column.
        val events = listOf(uowEvent(now, "key-1"), uowEvent(now.minusSeconds(60), null))
        When("they are added inside inTransaction") {
            inTransaction { events.forEach { JooqEventRepository(executor).add(it) } }
            Then("their rows hold every column as given, inserted at by the database") {
                val rows = dslContext.selectFrom(UOW_EVENTS_TEMPLATE).where(UOW_EVENTS_TEMPLATE.ID.`in`(events.map { it.id })).fetch()
                rows.map {
                    // Rebuilding UowEvents lets data-class equality compare every given column at
                    // once; toList is needed because arrays compare by identity.
                    UowEvent(it.id, it.name, it.idempotencyKey, it.principalName, it.principalId, it.occurredAt, it.modelEvents.toList(), it.params)
                } shouldContainExactlyInAnyOrder events
                rows.forEach {
                    it.insertedAt.shouldNotBeNull()
                    it.incrementalQueryId shouldBe null
                }
            }
        }
    }
})

class EventTransactionTest : RepositoryShouldSpec(RepositoryHelper.fromEnvironment(), {
    fun count(event: UowEvent) = dslContext.fetchCount(UOW_EVENTS_TEMPLATE, UOW_EVENTS_TEMPLATE.ID.eq(event.id))

    should("leave no row when the block throws after add") {
        val event = uowEvent(now, null)
        shouldThrow<IllegalStateException> {
            inTransaction { JooqEventRepository(executor).add(event); error("after add") }
        }
        // Zero rows, because the thrown error made inTransaction roll the insert back.
        count(event) shouldBe 0
    }

    should("store at once when add runs outside a transaction") {
        val event = uowEvent(now, null)
        JooqEventRepository(executor).add(event)
        count(event) shouldBe 1
    }
})
