/*
 * Creates a new WebExtensionOptionsPageObserver on each call from the activity's browser store and
 * a bound reference to openOptionsPage, so the observer calls back into this same activity
 * instance.
 */
package org.mozilla.fenix

import mozilla.components.support.webextensions.WebExtensionOptionsPageObserver
import org.mozilla.fenix.ext.components

public class HomeActivityExternalSyntheticLambda23 public constructor(
  public val target: HomeActivity,
) : Function0<WebExtensionOptionsPageObserver> {
  override fun invoke(): WebExtensionOptionsPageObserver =
      WebExtensionOptionsPageObserver(
          target.components.core.store,
          target::openOptionsPage,
      )
}
