/*
 * Handles a one-argument callback by classId. Value 0 handles an app icon tap on the customization
 * screen, and any other value opens the never-translate dialog for a site. target and p1 are
 * untyped and cast in each branch, so a mismatched pair throws ClassCastException.
 */
package org.mozilla.fenix.iconpicker.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.mozilla.fenix.GleanMetrics.CustomizationSettings
import org.mozilla.fenix.R
import org.mozilla.fenix.iconpicker.AppIcon
import org.mozilla.fenix.translations.preferences.nevertranslatesite.NeverTranslateSitesPreferenceFragment

internal class AppIconPreferenceLambda1(
    private val target: Any,
    private val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val it = target as android.view.View
                // The cast only checks that p1 is an AppIcon. The chosen icon is not passed on,
                // because the navigation bundle is empty.
                p1 as AppIcon
                // The metric is recorded before navigate runs, so the tap is counted even if
                // navigation throws.
                CustomizationSettings.appIconSelectionTapped.record()
                androidx.navigation.Navigation.findNavController(it).navigate(
                    resId = R.id.action_customizationFragment_appIconSelectionFragment,
                    args = androidx.core.os.bundleOf(),
                    navOptions = null,
                )
                return Unit
            }
            else -> {
                val fragment = target as NeverTranslateSitesPreferenceFragment
                // The site string goes into the bundle under the key neverTranslateSiteUrl.
                val it = p1 as String
                fragment.findNavController().navigate(
                    R.id.action_neverTranslateSitePreference_to_neverTranslateSiteDialogPreference,
                    bundleOf("neverTranslateSiteUrl" to it),
                    null,
                )
                // Both branches return Unit to meet the Function1<Any?, Any?> signature.
                return Unit
            }
        }
    }
}
