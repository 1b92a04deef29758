/*
 * Runs one of two bodies chosen by classId, each reading the captured target under a different
 * cast.
 */
package org.mozilla.fenix.utils

import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.feature.tabs.TabsUseCases
import org.mozilla.fenix.ext.components

/** Shared function class capturing [target]; [classId] selects the body that runs. */
@Suppress("unused", "unchecked_cast")
class SettingsLambda14(val target: Any?, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // A target that is not a Settings throws ClassCastException here; any other classId
            // builds an AddNewTabUseCase from a BrowserStore.
            0 -> (target as Settings).appContext.components.nimbus.sdk.rolloutParticipation
            else -> TabsUseCases.AddNewTabUseCase(target as BrowserStore)
        }
    }
}
