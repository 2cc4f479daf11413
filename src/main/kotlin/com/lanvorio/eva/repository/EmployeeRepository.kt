/*
 * Employees by department; the example and CookUowTest implement it in memory.
 */
package com.lanvorio.eva.repository

import com.lanvorio.eva.domain.DepartmentId
import com.lanvorio.eva.domain.Employee

interface EmployeeRepository {
    suspend fun findByDepartment(departmentId: DepartmentId): List<Employee>
}
