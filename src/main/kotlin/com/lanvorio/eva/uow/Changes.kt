package com.lanvorio.eva.uow

import com.lanvorio.eva.domain.Model

/**
 * What tryPerform gives: its result and the models it changed, in the order they were added.
 */
class Changes<R>(val result: R, val models: List<Model<*, *>>)

class ChangesScope {
    internal val models = mutableListOf<Model<*, *>>()

    fun <M : Model<*, *>> add(model: M): M = model.also(models::add)
}
