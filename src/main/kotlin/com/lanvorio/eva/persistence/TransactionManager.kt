package com.lanvorio.eva.persistence

/**
 * Opens transactions; T is what the block gets to reach its transaction.
 */
interface TransactionManager<T> {
    suspend fun <R> inTransaction(mode: ConnectionMode, block: suspend (T) -> R): R
}
