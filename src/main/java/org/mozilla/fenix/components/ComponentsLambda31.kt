/*
 * Bundles three initializer bodies behind one () -> Any?, so an instance can be passed to lazy or
 * used as a callback. Id 0 builds a terms-of-use prompt repository from Components settings. Id 1
 * records a theme event, then switches the fragment's theme. Any other id returns a Boolean.
 */
package org.mozilla.fenix.components

import org.mozilla.fenix.GleanMetrics.AppTheme
import org.mozilla.fenix.settings.CustomizationFragment
import org.mozilla.fenix.tabstray.ui.tabitems.TabsTrayItemSelectionState
import org.mozilla.fenix.termsofuse.store.DefaultTermsOfUsePromptRepository

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda31(val receiver: Any, val id: Byte) : () -> Any? {
   override fun invoke(): Any? {
      // Each branch casts receiver to its own type, so an id paired with the wrong receiver throws
      // ClassCastException.
      return when (id.toInt()) {
         0 -> DefaultTermsOfUsePromptRepository((receiver as Components).settings)
         1 -> {
            val fragment = receiver as CustomizationFragment
            AppTheme.oledThemeSelected.record(AppTheme.OledThemeSelectedExtra("SETTINGS"))
            fragment.setNewTheme(2)
            Unit
         }
         else -> {
            val state = receiver as TabsTrayItemSelectionState
            state.focused && state.checkable
         }
      }
   }
}
