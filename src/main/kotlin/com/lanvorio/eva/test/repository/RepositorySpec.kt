/*
 * Base class for kotest BehaviorSpec repository tests that takes the jOOQ context, query executor
 * and transaction manager from the helper. The body lambda runs in the constructor to register
 * tests. Because the manager is private, tests reach it only through inTransaction.
 */
package com.lanvorio.eva.test.repository

import com.lanvorio.eva.persistence.ConnectionMode
import com.lanvorio.eva.persistence.TransactionManager
import com.lanvorio.eva.persistence.executor.QueryExecutor
import com.lanvorio.eva.repository.TransactionalContext
import io.kotest.core.spec.style.BehaviorSpec
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.jooq.DSLContext

abstract class RepositorySpec(
    helper: RepositoryHelper,
    body: RepositorySpec.() -> Unit = {}
) : BehaviorSpec() {

    val dslContext: DSLContext = helper.dslContext
    val executor: QueryExecutor = helper.queryExecutor
    // Private here, unlike the ShouldSpec variant, so subclasses cannot open transactions except
    // via inTransaction.
    private val txnManager: TransactionManager<*> = helper.txnManager

    // A fixed clock with millisecond precision keeps now stable for the whole spec, and subclasses
    // may override it.
    open val clock: Clock = Clock.fixed(Clock.tickMillis(ZoneOffset.UTC).instant(), ZoneOffset.UTC)
    val now: Instant
        get() = clock.instant()

    init {
        body(this)
    }

    // Each call builds a fresh TransactionalContext stamped with ctxInstant, or with the clock's
    // instant when that is null, and then runs block under REQUIRE_NEW.
    suspend fun <R : Any?> inTransaction(ctxInstant: Instant? = null, block: suspend (txn: TransactionalContext) -> R): R {
        val instant = ctxInstant ?: clock.instant()
        val context = TransactionalContext.transactionalContext(instant)
        return txnManager.inTransaction(ConnectionMode.REQUIRE_NEW) {
            block(context)
        }
    }
}
