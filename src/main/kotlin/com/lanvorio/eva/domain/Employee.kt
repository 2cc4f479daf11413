/*
 * Department ids, the two rations, and employees that each hold an id and a ration.
 */
package com.lanvorio.eva.domain

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class DepartmentId(val value: String)

enum class Ration { SHAKSHOUKA, FALAFEL }

class Employee(private val id: UUID, val ration: Ration) {
    fun id(): UUID = id
}
