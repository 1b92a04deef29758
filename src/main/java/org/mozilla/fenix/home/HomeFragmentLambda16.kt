/*
 * Wraps a composable built from HomeFragmentLambda27 in FirefoxTheme. The inner lambda is
 * remembered through the composer under a fixed key, and the whole body is skipped when nothing
 * changed.
 */
package org.mozilla.fenix.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import org.mozilla.fenix.theme.FirefoxTheme

class HomeFragmentLambda16(
    public val fragment: HomeFragment,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      FirefoxTheme(
          null,
          composableLambda(composer, 1408922200, true, HomeFragmentLambda27(fragment)),
          composer, 48, 1)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
