/*
 * Serves a shakshouka to each employee of one department, choosing the egg count and pita at
 * random. tryPerform loads the department's employees, checks their ration, and passes each new
 * served model to add inside the changes block.
 */
package com.lanvorio.eva.uow

import com.lanvorio.eva.domain.DepartmentId
import com.lanvorio.eva.domain.EggsCount
import com.lanvorio.eva.domain.Ration
import com.lanvorio.eva.domain.ModelState
import com.lanvorio.eva.domain.ShakshoukaEvent
import com.lanvorio.eva.domain.ShakshoukaId
import com.lanvorio.eva.domain.Shakshouka
import com.lanvorio.eva.repository.EmployeeRepository
import kotlinx.serialization.Serializable
import java.time.Clock
import java.util.Random
import java.util.UUID

class CookUow(clock: Clock, private val employeeRepo: EmployeeRepository) : UnitOfWork<TestPrincipal, CookUow.Params, List<Shakshouka>>(clock) {
    @Serializable
    data class Params(val departmentId: DepartmentId) : UowParams<CookUow.Params> {
        override fun serialization() = serializer()
    }

    private val random = Random()

    override suspend fun tryPerform(principal: TestPrincipal, params: Params): Changes<List<Shakshouka>> = changes {
        employeeRepo.findByDepartment(params.departmentId).map {
            // The first employee whose ration is not SHAKSHOUKA throws IllegalStateException,
            // which stops the loop for every later employee.
            check(it.ration === Ration.SHAKSHOUKA) { "Wrong ration" }
            val id = ShakshoukaId(UUID.randomUUID())
            // The coin flips give five or four eggs, and separately pita or none.
            val eggs = if (random.nextBoolean()) EggsCount.FIVE else EggsCount.FOUR
            val withPita = random.nextBoolean()
            // The creation event repeats the model's id, employee, eggs and pita, so the new state
            // and its event match.
            add(Shakshouka.Served(id, it.id(), eggs, withPita, ModelState.NewState.newState(ShakshoukaEvent.ShakshoukaCreated(id, it.id(), eggs, withPita))))
        }
    }
}
