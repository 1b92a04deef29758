/*
 * Composes one of three pieces chosen by id: the fragment's home navigation bar, a listen sheet
 * with a modifier, or a composable preference. The navigation bar and preference bodies skip when
 * the composer reports no change. The listen sheet body is called on every invocation, whatever
 * changed holds.
 */
package org.mozilla.fenix.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.fido.zzbq
import mozilla.components.feature.listentopage.ui.ListenSheet
import org.mozilla.fenix.home.toolbar.HomeNavigationBar
import org.mozilla.fenix.settings.ComposePreference

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda14 : Function2<Composer, Int, Unit> {
  val capture: Any?

  val id: Byte

  /**
   * The flags argument is ignored; this constructor always selects the listen sheet body.
   */
  public constructor(modifier: Modifier, flags: Int) {
    this.capture = modifier
    this.id = 1
  }

  public constructor(capture: Any?, id: Byte) {
    this.capture = capture
    this.id = id
  }

  public override fun invoke(composer: Composer, changed: Int) {
    when (id) {
      0 -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
          val navBar = (capture as HomeFragment).homeNavigationBar
          // A missing navigation bar produces an empty group rather than an error.
          if (navBar == null) {
            composer.startReplaceGroup(-877930452)
          } else {
            composer.startReplaceGroup(-1967982987)
            navBar.Content(HomeNavigationBar.`$stable`, composer)
          }
          composer.endReplaceGroup()
        } else {
          composer.skipToGroupEnd()
        }
      }
      1 -> ListenSheet(capture as Modifier, composer, zzbq.updateChangedFlags(7))
      else -> {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
          (capture as ComposePreference).Content(0, composer)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
