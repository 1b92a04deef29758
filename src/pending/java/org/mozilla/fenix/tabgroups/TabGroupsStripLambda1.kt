/*
 * Renders the tab groups strip for a visible state inside a composition, handing it three
 * callbacks bound to the store. Each callback is cached in the composer's remembered slots and
 * rebuilt only when the store instance changes, and then all three go to TabGroupsStripContent.
 */
package org.mozilla.fenix.tabgroups

import androidx.compose.runtime.Composer

import org.mozilla.fenix.downloads.DownloadServiceLambda4
import org.mozilla.fenix.downloads.DownloadServiceLambda5
import org.mozilla.fenix.tabgroups.strip.TabGroupsStripContent
import org.mozilla.fenix.tabgroups.strip.redux.TabGroupsStripState
import org.mozilla.fenix.tabgroups.strip.redux.TabGroupsStripStore

/**
 * Composable content of the tab groups strip; the store callbacks are remembered
 * and only recreated when the store instance changes.
 */
class TabGroupsStripLambda1(
    val visibleState: TabGroupsStripState.TabGroupStripVisible,
    val store: TabGroupsStripStore,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // allows skipping; for example, flags of 2 may skip to the group end, while 0 or 3 always
        // execute.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val changedInstance = composer.changedInstance(store)
            // Remembered values are read in call order, so the three remember blocks must keep
            // this sequence on every composition or the cached callbacks would be swapped.
            var onTabClick = composer.rememberedValue()
            val empty = Composer.Empty
            // The tab-click dispatcher is rebuilt on first composition, when the slot is empty, or
            // when a different store instance arrives, so clicks never reach a previous store.
            if (changedInstance || onTabClick === empty) {
                onTabClick = TabGroupsStripLambda3(store, 0)
                composer.updateRememberedValue(onTabClick)
            }
            val tabClickFunction = onTabClick as (String) -> Unit
            val changedInstance1 = composer.changedInstance(store)
            var primaryCallback = composer.rememberedValue()
            if (changedInstance1 || primaryCallback === empty) {
                primaryCallback = DownloadServiceLambda4(store, 1)
                composer.updateRememberedValue(primaryCallback)
            }
            val primaryFunction = primaryCallback as () -> Unit
            val changedInstance2 = composer.changedInstance(store)
            var secondaryCallback = composer.rememberedValue()
            if (changedInstance2 || secondaryCallback === empty) {
                secondaryCallback = DownloadServiceLambda5(store, 1)
                composer.updateRememberedValue(secondaryCallback)
            }
            val secondaryFunction = secondaryCallback as () -> Unit
            TabGroupsStripContent(visibleState, tabClickFunction, primaryFunction, secondaryFunction, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
