/*
 * Stand-in for the browser engine's pending result, which no registry serves: it holds the value
 * it is completed with.
 */
package org.mozilla.geckoview

/**
 * A result that the engine waits for, completed once with a value.
 */
class GeckoResult<T> {
    private var completed = false
    private var value: T? = null

    /**
     * Completes this result with [value]; a result completes only once.
     */
    fun complete(value: T?) {
        check(!completed) { "already completed" }
        completed = true
        this.value = value
    }
}
