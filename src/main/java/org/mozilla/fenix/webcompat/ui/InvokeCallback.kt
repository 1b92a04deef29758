/*
 * Wraps a no-argument function so each invocation simply calls it.
 */
package org.mozilla.fenix.webcompat.ui

internal class InvokeCallback(
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
