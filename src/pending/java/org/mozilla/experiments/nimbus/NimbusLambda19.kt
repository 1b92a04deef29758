/*
 * Runs one of three zero-argument actions chosen by classId. Code 0 returns the result of a static
 * Nimbus method. Code 1 ends a press in the captured SelectionManager. Other codes ask the
 * listen-to-page store to start on the selected tab. Codes 1 and above return Unit.
 */
package org.mozilla.experiments.nimbus

import android.content.Context
import androidx.compose.foundation.text.selection.SelectionManager
import kotlin.jvm.functions.Function0
import mozilla.components.browser.state.selector.getSelectedTab
import mozilla.components.feature.listentopage.ListenAction
import org.mozilla.fenix.ext.getApplication

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda19 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$TLacszuCFE07VZ8o_M1ti8SGoVc`(this.captured as Nimbus)
            1 -> (this.captured as SelectionManager).onRelease()
            else -> {
                val context = (this.captured as Context)
                // The selected tab comes from the browser store's current state; when no tab is
                // selected, nothing is dispatched.
                val tab = context.getApplication().components.core.store.state.getSelectedTab()
                if (tab != null) {
                    // Uses the reader state's active URL when it is non-null, else the tab's
                    // content URL.
                    context.getApplication().components.listenToPage.store.dispatch(ListenAction.Session.ListenRequested(tab.id, tab.readerState.activeUrl ?: tab.content.url))
                }
            }
        }
        return Unit
    }
}
