/*
 * Builds a new DownloadSnackbar from the activity's browser store and app store on each call, so
 * repeated calls give separate instances.
 */
package org.mozilla.fenix

import org.mozilla.fenix.downloads.DownloadSnackbar
import org.mozilla.fenix.ext.components

public class HomeActivityExternalSyntheticLambda31 public constructor(
  public val target: HomeActivity,
) : Function0<Any> {
  override fun invoke(): Any = DownloadSnackbar(
      target.components.core.store,
      target.components.appStore,
  )
}
