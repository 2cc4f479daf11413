/*
 * Runs a block in its own JDBC transaction: a connection from the DataSource with auto-commit off,
 * a PostgreSQL DSLContext over it, and a TransactionElement in the coroutine context so that
 * QueryExecutor calls inside the block use that same connection.
 */
package com.lanvorio.eva.persistence

import javax.sql.DataSource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.jooq.DSLContext
import org.jooq.SQLDialect
import org.jooq.impl.DSL

/**
 * The transaction of the enclosing inTransaction, handed on in the coroutine context so that
 * QueryExecutor runs its queries there.
 */
internal class TransactionElement(val dsl: DSLContext) : AbstractCoroutineContextElement(TransactionElement) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}

class JooqTransactionManager(private val dataSource: DataSource) : TransactionManager<DSLContext> {
    override suspend fun <R> inTransaction(mode: ConnectionMode, block: suspend (DSLContext) -> R): R = when (mode) {
        ConnectionMode.REQUIRE_NEW -> dataSource.connection.use { connection ->
            connection.autoCommit = false
            val dsl = DSL.using(connection, SQLDialect.POSTGRES)
            try {
                withContext(TransactionElement(dsl)) { block(dsl) }
                    .also { connection.commit() }
            } catch (e: Throwable) {
                // Reached for any Throwable, including coroutine cancellation and a failing
                // commit, since commit sits inside the try; use then closes the connection.
                connection.rollback()
                throw e
            }
        }
    }
}
