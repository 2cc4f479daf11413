/*
 * Runs one CookUow from the command line and stores the event it records. The first argument names
 * the department, and each later one is a Ration name that becomes an employee with a random id.
 * The in-memory repository returns those employees for that department alone. perform gives back
 * the served models and a UowEvent. The event is inserted in its own committed transaction, and
 * its row is then read back by id through the pool.
 */
package com.lanvorio.eva.example

import com.lanvorio.eva.domain.DepartmentId
import com.lanvorio.eva.domain.Employee
import com.lanvorio.eva.domain.Ration
import com.lanvorio.eva.events.db.tables.UowEventsTemplate.UOW_EVENTS_TEMPLATE
import com.lanvorio.eva.persistence.ConnectionMode
import com.lanvorio.eva.repository.EmployeeRepository
import com.lanvorio.eva.repository.JooqEventRepository
import com.lanvorio.eva.test.repository.RepositoryHelper
import com.lanvorio.eva.uow.CookUow
import com.lanvorio.eva.uow.TestPrincipal
import java.time.Clock
import java.util.UUID
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking

/**
 * Cooks for a department: `Example DEPARTMENT RATION...`, one ration for each employee. Stores the
 * unit of work's event and prints it as read back.
 */
fun main(args: Array<String>) = runBlocking {
    val department = DepartmentId(args.firstOrNull() ?: "kitchen")
    val employees = args.drop(1).map { Employee(UUID.randomUUID(), Ration.valueOf(it)) }
    val employeeRepo = object : EmployeeRepository {
        override suspend fun findByDepartment(departmentId: DepartmentId) =
            if (departmentId == department) employees else emptyList()
    }
    // An IllegalStateException from perform ends the program with status 1 before any database
    // pool is built, so nothing is stored.
    val (served, event) = try {
        CookUow(Clock.systemUTC(), employeeRepo).perform(TestPrincipal("example", "example-1"), CookUow.Params(department))
    } catch (e: IllegalStateException) {
        System.err.println("Not stored: ${e.message}")
        exitProcess(1)
    }
    served.forEach(::println)

    val helper = RepositoryHelper.fromEnvironment()
    helper.txnManager.inTransaction(ConnectionMode.REQUIRE_NEW) { JooqEventRepository(helper.queryExecutor).add(event) }
    println(helper.dslContext.selectFrom(UOW_EVENTS_TEMPLATE).where(UOW_EVENTS_TEMPLATE.ID.eq(event.id)).fetchOne())
}
