/*
 * The home fragment's content inside its theme: the homepage for the app's state, composed again
 * as the app's store and the browser's store change.
 */
package org.mozilla.fenix.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import mozilla.components.lib.state.ext.observeAsComposableState
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.home.store.HomepageState
import org.mozilla.fenix.home.ui.Homepage

/**
 * A composable body in explicit-Composer form: invoking it with a Composer and change bits draws
 * the homepage for [fragment].
 */
class HomeFragmentLambda27(
    public val fragment: HomeFragment,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // The low two bits of changed equal 2 when nothing changed and skipping is allowed; then the
    // whole group is skipped unless the composer must run anyway.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      val components = fragment.requireComponents
      // Both stores are observed with the identity mapping, so any new state of either one
      // recomposes this body and rebuilds the HomepageState.
      val appState = components.appStore.observeAsComposableState({ it }, composer, 0)
      val browserState = components.core.store.observeAsComposableState({ it }, composer, 0)
      // The handlers are method references on the fragment, so card and unlock taps go back to it.
      Homepage(
          HomepageState.build(appState.value, browserState.value, components),
          fragment.interactor,
          fragment::onCollectionsMigrationCardAction,
          fragment::onUnlockPrivateTabsClicked,
          Modifier.fillMaxSize(),
          composer,
          0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
