/*
 * Runs one of three actions by byte id. Id 0 returns a Nimbus helper's experiments result. Id 1
 * builds a default mouse selection observer wired to the selection manager's registrar. Any other
 * id navigates from the browser screen to settings, passing the open-links-in-apps preference key.
 */
package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.modifiers.`SelectionModifierNodeKt$DefaultMouseSelectionObserver$1`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import org.mozilla.fenix.R
import org.mozilla.fenix.browser.BrowserFragmentDirections
import org.mozilla.fenix.browser.OpenInAppOnboardingObserver
import org.mozilla.fenix.ext.nav

public class `Nimbus$$ExternalSyntheticLambda24`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`getExperiments$lambda$13`(this.target as Nimbus)
            1 -> {
                val selectionManager = this.target as SelectionManager
                val selectionRegistrarImpl: SelectionRegistrarImpl = selectionManager.selectionRegistrar
                // Passes a `Nimbus$$ExternalSyntheticLambda22` with id 1, so the observer fetches
                // the container layout coordinates each time it calls it instead of taking a
                // snapshot now.
                val containerCoordinatesLambda = `Nimbus$$ExternalSyntheticLambda22`(selectionManager, 1.toByte())
                return `SelectionModifierNodeKt$DefaultMouseSelectionObserver$1`(null, selectionRegistrarImpl, containerCoordinatesLambda)
            }
            else -> {
                val openInAppOnboardingObserver = this.target as OpenInAppOnboardingObserver
                // The preference key is resolved through the observer's context and becomes the
                // argument of the settings destination.
                val string = openInAppOnboardingObserver.context.getString(R.string.pref_key_open_links_in_apps)
                val actionBrowserFragmentToSettingsFragment = BrowserFragmentDirections.ActionBrowserFragmentToSettingsFragment(string)
                // The browserFragment id and a null third argument are passed to `nav` together
                // with the settings action.
                openInAppOnboardingObserver.navController.nav(R.id.browserFragment, actionBrowserFragmentToSettingsFragment, null)
                return Unit
            }
        }
    }
}
