package org.mozilla.fenix

import mozilla.components.support.webextensions.WebExtensionOptionsPageObserver
import org.mozilla.fenix.ext.components

public class HomeActivityExternalSyntheticLambda23 public constructor(
  public val `f$0`: HomeActivity,
) : Function0<WebExtensionOptionsPageObserver> {
  /**
   * Builds a new observer on each call; the bound reference to openOptionsPage keeps this activity
   * reachable from it.
   */
  override fun invoke(): WebExtensionOptionsPageObserver =
      WebExtensionOptionsPageObserver(
          `f$0`.components.core.store,
          `f$0`::openOptionsPage,
      )
}
