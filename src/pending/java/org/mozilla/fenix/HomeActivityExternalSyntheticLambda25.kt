/*
 * Selector 0 builds a WebExtensionPromptFeature for HomeActivity from its browser store, fragment
 * manager and nav controller, plus a HomeActivityExternalSyntheticLambda39 wrapping the activity.
 * Selector 1 returns the account held by an FxaAccountManager's accountOnDisk. Other selectors
 * wrap a SitePermissionsWifiIntegration in SitePermissionsWifiIntegrationExternalSyntheticLambda1.
 */
package org.mozilla.fenix

import mozilla.components.service.fxa.manager.FxaAccountManager
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.extension.WebExtensionPromptFeature
import org.mozilla.fenix.wifi.SitePermissionsWifiIntegration
import org.mozilla.fenix.wifi.SitePermissionsWifiIntegrationExternalSyntheticLambda1

public class HomeActivityExternalSyntheticLambda25 public constructor(
  public val target: Any,
  public val classId: Byte,
) : Function0<Any> {
  override fun invoke(): Any = when (classId.toInt()) {
      0 -> {
          val homeActivity = target as HomeActivity
          val store = homeActivity.components.core.store
          val supportFragmentManager = homeActivity.supportFragmentManager
          val controller = homeActivity.navHost.navController
          WebExtensionPromptFeature(
              store,
              homeActivity,
              supportFragmentManager,
              HomeActivityExternalSyntheticLambda39(homeActivity),
              controller,
          )
      }
      1 -> {
          val accountManagerLatest = target as FxaAccountManager
          // accountOnDisk is read at call time, so the result is whichever account it holds then,
          // restored or new.
          accountManagerLatest.accountOnDisk.account()
      }
      else -> {
          val wifiIntegration = target as
              SitePermissionsWifiIntegration
          // The wrapper is returned without being called, so the caller decides when it runs.
          SitePermissionsWifiIntegrationExternalSyntheticLambda1(wifiIntegration)
      }
  }
}
