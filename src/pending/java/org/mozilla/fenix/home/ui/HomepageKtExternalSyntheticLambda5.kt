/*
 * A no-argument function with two behaviours, picked by classId. Id 0 reports a "discover more"
 * click to the captured HomepageInteractor and returns Unit. Any other id takes the captured
 * LanguageDialogPreferenceFragment and returns the core store reached through its context's
 * components.
 */
package org.mozilla.fenix.home.ui

import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.translations.preferences.downloadlanguages.LanguageDialogPreferenceFragment

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda5 : Function0<Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val target: Any?

    constructor(target: Any?, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                (this.target as HomepageInteractor).onDiscoverMoreClicked()
                return Unit
            }
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch may only run while the fragment is attached.
                val context = (this.target as LanguageDialogPreferenceFragment).requireContext()
                return context.components.core.store
            }
        }
    }
}
