package com.lanvorio.eva.persistence

enum class ConnectionMode {
    /**
     * A new connection and transaction for the call: committed when the block returns, rolled
     * back when it throws.
     */
    REQUIRE_NEW,
}
