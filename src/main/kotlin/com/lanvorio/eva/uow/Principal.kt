package com.lanvorio.eva.uow

/**
 * Who performs a unit of work.
 */
interface Principal {
    val name: String
    val id: String
}

data class TestPrincipal(override val name: String, override val id: String) : Principal
