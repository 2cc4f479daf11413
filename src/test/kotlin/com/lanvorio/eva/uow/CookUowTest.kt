/*
 * Tests CookUow and the UowEvent that UnitOfWork.perform builds, using a fixed clock and a stub
 * repository that returns the given employees only for the kitchen department. The first test
 * checks that each employee, in order, gets a Shakshouka.Served in a NewState whose pending
 * ShakshoukaCreated repeats the model's fields. It also checks that the UowEvent lists those event
 * ids with the key, principal, clock instant and params JSON. The others check that a FALAFEL
 * employee makes perform throw, and that a model added in a persistent state adds no event id.
 */
package com.lanvorio.eva.uow

import com.lanvorio.eva.domain.DepartmentId
import com.lanvorio.eva.domain.EggsCount
import com.lanvorio.eva.domain.Employee
import com.lanvorio.eva.domain.ModelState
import com.lanvorio.eva.domain.Ration
import com.lanvorio.eva.domain.Shakshouka
import com.lanvorio.eva.domain.ShakshoukaEvent.ShakshoukaCreated
import com.lanvorio.eva.domain.ShakshoukaId
import com.lanvorio.eva.events.UowEvent
import com.lanvorio.eva.repository.EmployeeRepository
import com.lanvorio.eva.test.domain.persistentStateV1
import io.kotest.assertions.throwables.shouldThrowWithMessage
import io.kotest.core.spec.style.FunSpec
import io.kotest.matchers.shouldBe
import io.kotest.matchers.types.shouldBeInstanceOf
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID

class CookUowTest : FunSpec({
    /**
     * A fixed clock lets occurredAt be compared exactly with clock.instant().
     */
    val clock = Clock.fixed(Instant.parse("2026-12-17T12:00:00Z"), ZoneOffset.UTC)
    val principal = TestPrincipal("cook", "cook-1")
    val kitchen = DepartmentId("kitchen")
    fun cook(vararg rations: Ration): Pair<List<Employee>, CookUow> {
        val employees = rations.map { Employee(UUID.randomUUID(), it) }
        return employees to CookUow(clock, object : EmployeeRepository {
            override suspend fun findByDepartment(departmentId: DepartmentId) = if (departmentId == kitchen) employees else emptyList()
        })
    }

    test("perform serves each employee a new Shakshouka and names the created events in its UowEvent") {
        val (employees, uow) = cook(Ration.SHAKSHOUKA, Ration.SHAKSHOUKA)
        val (served, event) = uow.perform(principal, CookUow.Params(kitchen), "key-1")

        val created = served.map {
            it.shouldBeInstanceOf<Shakshouka.Served>()
            val pending = it.state.shouldBeInstanceOf<ModelState.NewState<*, *>>().pendingEvent.shouldBeInstanceOf<ShakshoukaCreated>()
            // pending.eventId is passed back because ShakshoukaCreated draws a random one by
            // default; every other field must match the served model.
            pending shouldBe ShakshoukaCreated(it.id, it.employeeId, it.eggs, it.withPita, pending.eventId)
            pending
        }
        created.map { it.employeeId } shouldBe employees.map { it.id() }
        event shouldBe UowEvent(
            event.id, "CookUow", "key-1", "cook", "cook-1", clock.instant(), created.map { it.eventId }, """{"departmentId":"kitchen"}""",
        )
    }

    test("an employee on another ration ends the call") {
        shouldThrowWithMessage<IllegalStateException>("Wrong ration") {
            cook(Ration.FALAFEL).second.perform(principal, CookUow.Params(kitchen))
        }
    }

    test("a model added in persistentStateV1 contributes no event id") {
        val created = ShakshoukaCreated(ShakshoukaId(UUID.randomUUID()), UUID.randomUUID(), EggsCount.FOUR, false)
        val uow = object : UnitOfWork<TestPrincipal, CookUow.Params, Unit>(clock) {
            override suspend fun tryPerform(principal: TestPrincipal, params: CookUow.Params) = changes {
                add(Shakshouka.Served(ShakshoukaId(UUID.randomUUID()), UUID.randomUUID(), EggsCount.FIVE, true, persistentStateV1()))
                add(Shakshouka.Served(created.id, created.employeeId, created.eggs, created.withPita, ModelState.NewState.newState(created)))
            }
        }
        // Only the NewState model's event id appears, because the first model's state has no
        // pending event and mapNotNull in perform drops it.
        uow.perform(principal, CookUow.Params(kitchen)).second.modelEvents shouldBe listOf(created.eventId)
    }
})
