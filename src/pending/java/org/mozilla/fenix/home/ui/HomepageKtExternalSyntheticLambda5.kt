package org.mozilla.fenix.home.ui

import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.translations.preferences.downloadlanguages.LanguageDialogPreferenceFragment

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda5 : Function0<Any?> {
    @JvmField
    val `$r8$classId`: Byte

    @JvmField
    val `f$0`: Any?

    constructor(obj: Any?, b: Byte) {
        this.`$r8$classId` = b
        this.`f$0` = obj
    }

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            // Id 0 returns Unit and any other id returns the browser store, so callers must know
            // which id they built.
            0 -> {
                (this.`f$0` as HomepageInteractor).onDiscoverMoreClicked()
                return Unit
            }
            else -> {
                // requireContext throws IllegalStateException when the fragment is not attached.
                val context = (this.`f$0` as LanguageDialogPreferenceFragment).requireContext()
                return context.components.core.store
            }
        }
    }
}
