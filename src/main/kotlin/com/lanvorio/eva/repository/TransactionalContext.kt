package com.lanvorio.eva.repository

import java.time.Instant

/**
 * What a transaction's work shares: the instant it counts as happening at.
 */
class TransactionalContext private constructor(val instant: Instant) {
    companion object {
        fun transactionalContext(instant: Instant) = TransactionalContext(instant)
    }
}
