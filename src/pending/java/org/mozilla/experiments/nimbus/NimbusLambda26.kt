/*
 * Runs one of two zero-argument actions chosen by classId: code 0 returns a static Nimbus method's
 * result, and any other code asks the synced tabs integration's listener to refresh.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function0
import mozilla.components.feature.syncedtabs.view.SyncedTabsView
import org.mozilla.fenix.tabstray.syncedtabs.SyncedTabsIntegration

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda26 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$vGCKSDoPMrSZJI9DgC8RYzufumo`(this.captured as Nimbus)
            else -> {
                // The listener is read once into a local, so the null check and the call see the
                // same value; with no listener, the refresh is skipped.
                val listener: SyncedTabsView.Listener? = (this.captured as SyncedTabsIntegration).listener
                if (listener != null) {
                    listener.onRefresh()
                }
            }
        }
        return Unit
    }
}
