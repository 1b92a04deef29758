/*
 * Callback that calls a held function reference with BrowsingMode.Normal.
 */
package org.mozilla.fenix.home.ui

import kotlin.reflect.KFunction
import org.mozilla.fenix.browser.browsingmode.BrowsingMode

class HomepageBrowsingModeLambda(
    val onModeSelected: KFunction<*>,
) : () -> Unit {
    /**
     * onModeSelected must take exactly one BrowsingMode; the cast does not check the parameter
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onModeSelected as (BrowsingMode) -> Unit)(BrowsingMode.Normal)
    }
}
