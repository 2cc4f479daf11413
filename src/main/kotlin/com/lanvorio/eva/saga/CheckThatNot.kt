/*
 * Throws a caller-supplied exception only when the condition is true.
 */
package com.lanvorio.eva.saga

internal inline fun checkThatNot(value: Boolean, lazyException: () -> Exception) {
    // The exception is built only here, when needed.
    if (value) throw lazyException()
}
