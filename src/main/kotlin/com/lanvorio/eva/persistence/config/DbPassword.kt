/*
 * Wraps a database password so that string conversion prints a mask instead of the secret.
 */
package com.lanvorio.eva.persistence.config

@JvmInline
value class DbPassword(private val password: String) {
    /**
     * Returns the real password, since the private field blocks direct reads.
     */
    fun showPassword(): String = password

    override fun toString() = "****"
}
