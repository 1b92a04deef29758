/*
 * Runs one of three actions chosen by id. It can report that the VPN proxy is unavailable and open
 * the matching dialog, build an add-on updater that repeats every 12 hours, or apply a new theme
 * on the customization screen.
 */
package org.mozilla.fenix.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import java.util.concurrent.TimeUnit
import mozilla.components.feature.addons.update.DefaultAddonUpdater
import mozilla.components.support.base.worker.Frequency
import org.mozilla.fenix.GleanMetrics.Vpn
import org.mozilla.fenix.R
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.settings.CustomizationFragment

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda20(
    val capture: Any?,
    val id: Byte,
) : Function0<Any?> {
  public override fun invoke(): Any? = when (id.toInt()) {
    0 -> {
      // The metric is recorded before navigating, so it is counted even if the navigation call
      // throws.
      Vpn.proxyUnavailable.record()
      (capture as HomeFragment).findNavController().navigate(
          resId = R.id.action_global_ip_protection_unavailable_dialog, args = bundleOf(), navOptions = null)
      Unit
    }
    // The updater uses the components' notifications delegate, so that delegate is created when
    // this body runs.
    1 -> (capture as Components).let {
      DefaultAddonUpdater(applicationContext = it.context, frequency = Frequency(repeatInterval =
          12L, repeatIntervalTimeUnit = TimeUnit.HOURS), notificationsDelegate =
          it.notificationsDelegate)
    }
    else -> {
      (capture as CustomizationFragment).setNewTheme(3)
      Unit
    }
  }
}
