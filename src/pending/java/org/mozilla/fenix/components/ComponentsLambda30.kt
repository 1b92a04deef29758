/*
 * Three initializer bodies are picked by id. Id 0 builds a Google Play integrity client, choosing
 * its token provider factory by whether a numeric id parses. Id 1 records a dark-theme event and
 * switches the fragment's theme. Other ids return the clip flag of a tab list shape.
 */
package org.mozilla.fenix.components

import androidx.media3.common.`SimpleBasePlayer$$ExternalSyntheticLambda6`
import androidx.media3.session.`MediaControllerImplBase$$ExternalSyntheticLambda53`
import mozilla.components.lib.integrity.googleplay.GooglePlayIntegrityClient
import mozilla.components.lib.integrity.googleplay.GooglePlayTokenProviderFactory
import mozilla.components.lib.integrity.googleplay.TokenProviderFactory
import mozilla.components.lib.integrity.googleplay.`TokenProviderFactory$Companion$create$1`
import org.mozilla.fenix.GleanMetrics.AppTheme
import org.mozilla.fenix.settings.CustomizationFragment
import org.mozilla.fenix.tabstray.ui.tabitems.TabListShapeInfo

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda30(val receiver: Any, val id: Byte) : () -> Any? {
   override fun invoke(): Any? {
      return when (id.toInt()) {
         0 -> {
            val components = receiver as Components
            val context = components.context
            // The request handler and the HTTP client are created fresh on each call, one from
            // Components and one from its context.
            val requestHandler = `SimpleBasePlayer$$ExternalSyntheticLambda6`(components)
            val httpClient = `MediaControllerImplBase$$ExternalSyntheticLambda53`(context)
            // toLongOrNull returns null for text that is not a valid Long instead of throwing, and
            // that null is what leads to the fallback below.
            val linkedId = "000000000000".toLongOrNull()
            // Falls back to the default factory when the number can't be parsed.
            val factory: TokenProviderFactory = if (linkedId != null) {
               GooglePlayTokenProviderFactory(httpClient, linkedId)
            } else {
               `TokenProviderFactory$Companion$create$1`.INSTANCE
            }

            // Both factories are passed along with the same request handler, so the two paths
            // differ only in how tokens are provided.
            GooglePlayIntegrityClient(factory, requestHandler)
         }
         1 -> {
            val fragment = receiver as CustomizationFragment
            AppTheme.darkThemeSelected.record(AppTheme.DarkThemeSelectedExtra("SETTINGS"))
            fragment.setNewTheme(2)
            Unit
         }
         else -> (receiver as TabListShapeInfo).clipTabToFit
      }
   }
}
