/*
 * Test helper that builds a persistent model state fixed at Version.V1.
 */
package com.lanvorio.eva.test.domain

import com.lanvorio.eva.domain.ModelEvent
import com.lanvorio.eva.domain.ModelId
import com.lanvorio.eva.domain.ModelState
import com.lanvorio.eva.domain.Version

/**
 * Works for any ID and event types, and the second argument is always null.
 */
fun <ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> persistentStateV1(): ModelState.PersistentState<ID, E> =
    ModelState.PersistentState.persistentState(Version.V1, null)
