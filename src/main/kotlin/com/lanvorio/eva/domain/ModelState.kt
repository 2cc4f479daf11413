package com.lanvorio.eva.domain

sealed class ModelState<ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> {
    /**
     * The event not stored yet; null when the model is unchanged since it was loaded.
     */
    abstract val pendingEvent: E?

    /**
     * A model made by its first event.
     */
    class NewState<ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> private constructor(override val pendingEvent: E) : ModelState<ID, E>() {
        companion object {
            fun <ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> newState(event: E) = NewState<ID, E>(event)
        }
    }

    /**
     * A model loaded at a version.
     */
    class PersistentState<ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> private constructor(val version: Version, override val pendingEvent: E?) : ModelState<ID, E>() {
        companion object {
            fun <ID : ModelId<out Comparable<*>>, E : ModelEvent<ID>> persistentState(version: Version, event: E?) = PersistentState<ID, E>(version, event)
        }
    }
}
