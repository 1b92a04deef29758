package org.mozilla.fenix

import org.mozilla.fenix.downloads.DownloadSnackbar

public class HomeActivityExternalSyntheticLambda31 public constructor(
  public val `f$0`: HomeActivity,
) : Function0<Any> {
  /**
   * A new snackbar helper is created per invoke.
   */
  override fun invoke(): Any = DownloadSnackbar(
      HomeActivityExternalSyntheticOutline0.m(`f$0`),
      HomeActivityExternalSyntheticOutline1.m(`f$0`),
  )
}
