/*
 * Base class for kotest ShouldSpec repository tests that takes the jOOQ context, query executor
 * and transaction manager from the helper. The body lambda runs in the constructor to register
 * tests. Those tests read a frozen clock and run their work through inTransaction.
 */
package com.lanvorio.eva.test.repository

import com.lanvorio.eva.persistence.ConnectionMode
import com.lanvorio.eva.persistence.TransactionManager
import com.lanvorio.eva.persistence.executor.QueryExecutor
import com.lanvorio.eva.repository.TransactionalContext
import io.kotest.core.spec.style.ShouldSpec
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.jooq.DSLContext

abstract class RepositoryShouldSpec(
    helper: RepositoryHelper,
    body: RepositoryShouldSpec.() -> Unit = {}
) : ShouldSpec() {

    val dslContext: DSLContext = helper.dslContext
    val executor: QueryExecutor = helper.queryExecutor
    val txnManager: TransactionManager<*> = helper.txnManager

    // Fixed at spec creation and truncated to milliseconds, so every read of now returns the same
    // instant. It is open so subclasses can override it.
    open val clock: Clock = Clock.fixed(Clock.tickMillis(ZoneOffset.UTC).instant(), ZoneOffset.UTC)
    val now: Instant
        get() = clock.instant()

    init {
        body(this)
    }

    // The context instant defaults to the clock's, so passing ctxInstant lets a test act at a
    // different time.
    suspend fun <R : Any?> inTransaction(ctxInstant: Instant? = null, block: suspend (txn: TransactionalContext) -> R): R {
        val instant = ctxInstant ?: clock.instant()
        val context = TransactionalContext.transactionalContext(instant)
        // REQUIRE_NEW is passed to the manager, and the block's result is returned unchanged.
        return txnManager.inTransaction(ConnectionMode.REQUIRE_NEW) {
            block(context)
        }
    }
}
