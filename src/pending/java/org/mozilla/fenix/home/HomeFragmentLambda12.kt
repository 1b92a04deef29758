/*
 * Composes the fragment's tab strip with the toolbar store, and skips the body when the composer
 * reports no change. The lazy store is read only when the body runs, so a skipped pass never
 * forces it.
 */
package org.mozilla.fenix.home

import androidx.compose.runtime.Composer
import mozilla.components.compose.browser.toolbar.store.BrowserToolbarStore

class HomeFragmentLambda12(
    public val fragment: HomeFragment,
    public val toolbarStore: Lazy<BrowserToolbarStore>,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      val store = toolbarStore.value
      fragment.TabStrip(store, composer, 8, 0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
