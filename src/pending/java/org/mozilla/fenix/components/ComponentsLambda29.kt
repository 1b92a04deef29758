/*
 * Three initializer bodies share one () -> Any? and are picked by id. Id 0 assembles a
 * DistributionIdManager from the Components context, browser store, settings and metrics. Id 1
 * handles a bottom-toolbar choice in the customization fragment. Other ids clear a Compose Boolean
 * state.
 */
package org.mozilla.fenix.components

import androidx.compose.runtime.MutableState
import mozilla.components.support.utils.ext.DefaultPackageManagerWrapper
import org.mozilla.fenix.GleanMetrics.ToolbarSettings
import org.mozilla.fenix.distributions.DefaultDistributionBrowserStoreProvider
import org.mozilla.fenix.distributions.DefaultDistributionProviderChecker
import org.mozilla.fenix.distributions.DefaultDistributionSettings
import org.mozilla.fenix.distributions.DistributionIdManager
import org.mozilla.fenix.settings.CustomizationFragment

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda29(val receiver: Any, val id: Byte) : () -> Any? {
   override fun invoke(): Any? {
      return when (id.toInt()) {
         0 -> {
            val components = receiver as Components
            val context = components.context
            // The arguments are positional, so the package manager wrapper, store provider,
            // provider checker, settings and metrics must stay in this order.
            DistributionIdManager(
               DefaultPackageManagerWrapper(context.packageManager),
               DefaultDistributionBrowserStoreProvider(components.core.store),
               DefaultDistributionProviderChecker(context),
               DefaultDistributionSettings(components.settings),
               components.analytics.metrics
            )
         }
         1 -> {
            val fragment = receiver as CustomizationFragment
            // The event is recorded with BOTTOM as its position extra, before the fragment
            // refreshes anything.
            ToolbarSettings.changedPosition.record(ToolbarSettings.ChangedPositionExtra("BOTTOM"))
            // The icons are refreshed first, then the homepage search position visibility, both
            // after the telemetry call.
            fragment.updateToolbarLayoutIcons()
            fragment.updateHomepageSearchPositionVisibility()
            Unit
         }
         else -> {
            @Suppress("UNCHECKED_CAST")
            val state = receiver as MutableState<Boolean>
            // Writing value notifies Compose readers of this state, so they recompose with false.
            state.value = false
            Unit
         }
      }
   }
}
