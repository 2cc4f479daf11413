package com.lanvorio.eva.uow

import kotlinx.serialization.KSerializer

/**
 * The params of a unit of work; serialization() writes them into its UowEvent.
 */
interface UowParams<T> {
    fun serialization(): KSerializer<T>
}
