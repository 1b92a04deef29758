package org.mozilla.fenix

import org.mozilla.fenix.downloads.DownloadSnackbar
import org.mozilla.fenix.ext.components

public class HomeActivityExternalSyntheticLambda31 public constructor(
  public val `f$0`: HomeActivity,
) : Function0<Any> {
  /**
   * A new snackbar helper is created per invoke.
   */
  override fun invoke(): Any = DownloadSnackbar(
      `f$0`.components.core.store,
      `f$0`.components.appStore,
  )
}
