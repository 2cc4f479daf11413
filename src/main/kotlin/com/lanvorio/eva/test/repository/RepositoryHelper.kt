package com.lanvorio.eva.test.repository

import com.lanvorio.eva.persistence.JooqTransactionManager
import com.lanvorio.eva.persistence.config.DbPassword
import com.lanvorio.eva.persistence.config.DbUser
import com.lanvorio.eva.persistence.config.JdbcURL
import com.lanvorio.eva.persistence.config.MaxPoolSize
import com.lanvorio.eva.persistence.executor.QueryExecutor
import com.zaxxer.hikari.HikariConfig
import com.zaxxer.hikari.HikariDataSource
import org.jooq.DSLContext
import org.jooq.SQLDialect
import org.jooq.impl.DSL

/**
 * A HikariCP pool on the given settings, and the jOOQ parts that RepositorySpec and
 * RepositoryShouldSpec work through.
 */
class RepositoryHelper(url: JdbcURL, user: DbUser, password: DbPassword, maxPoolSize: MaxPoolSize) {
    private val dataSource = HikariDataSource(HikariConfig().also {
        it.jdbcUrl = url.toString()
        it.username = user.toString()
        it.password = password.showPassword()
        it.maximumPoolSize = maxPoolSize.value()
    })

    val dslContext: DSLContext = DSL.using(dataSource, SQLDialect.POSTGRES)
    val queryExecutor = QueryExecutor(dslContext)
    val txnManager = JooqTransactionManager(dataSource)

    companion object {
        /**
         * Settings DB_URL, DB_USER, DB_PASSWORD and DB_MAX_POOL_SIZE from the environment, with
         * defaults for the PostgreSQL of this machine.
         */
        fun fromEnvironment() = RepositoryHelper(
            JdbcURL(System.getenv("DB_URL") ?: "jdbc:postgresql://localhost:5432/test"),
            DbUser(System.getenv("DB_USER") ?: "postgres"),
            DbPassword(System.getenv("DB_PASSWORD") ?: ""),
            MaxPoolSize(System.getenv("DB_MAX_POOL_SIZE")?.toInt() ?: 4),
        )
    }
}
