package com.lanvorio.eva.persistence.executor

import com.lanvorio.eva.persistence.TransactionElement
import kotlin.coroutines.coroutineContext
import org.jooq.DSLContext

/**
 * Runs a jOOQ query in the transaction of the enclosing TransactionManager.inTransaction, and on
 * the pool of dslContext outside one.
 */
class QueryExecutor(private val dslContext: DSLContext) {
    suspend fun <R> execute(query: (DSLContext) -> R): R =
        query(coroutineContext[TransactionElement]?.dsl ?: dslContext)
}
