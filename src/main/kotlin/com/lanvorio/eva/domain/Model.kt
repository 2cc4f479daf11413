package com.lanvorio.eva.domain

import java.util.UUID

/**
 * The id of a model, wrapping a value of type T.
 */
interface ModelId<T : Comparable<*>>

/**
 * An event of the model whose id is ID; eventId is the event's own id.
 */
interface ModelEvent<ID : ModelId<out Comparable<*>>> {
    val eventId: UUID
}

/**
 * A model in its state, which holds the event a unit of work made of it.
 */
interface Model<ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> {
    val state: ModelState<ID, E>
}

enum class Version { V1 }
