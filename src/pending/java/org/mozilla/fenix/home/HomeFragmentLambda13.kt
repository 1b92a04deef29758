/*
 * Composes the awesome bar's search suggestions for the home screen. The AwesomeBarComposable is
 * built on the first run and stored on the fragment, and later compositions reuse it. When the
 * fragment has no context, nothing is stored and an empty group is emitted, so the next
 * composition tries to build it again.
 */
package org.mozilla.fenix.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import mozilla.components.compose.browser.toolbar.store.BrowserToolbarStore
import org.mozilla.fenix.HomeActivity
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.search.awesomebar.AwesomeBarComposable
import org.mozilla.fenix.utils.Settings

class HomeFragmentLambda13(
    public val fragment: HomeFragment,
    public val toolbarStore: Lazy<BrowserToolbarStore>,
) : Function3<Modifier, Composer, Int, Unit> {
  public override fun invoke(
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    if (dirty and 6 == 0) {
      // If the caller has not said whether modifier changed, the composer decides: 4 when it
      // changed, 2 when it did not.
      dirty = dirty or if (composer.changed(modifier)) 4 else 2
    }
    // Example: changed 0 with an unchanged modifier gives dirty 2, and 2 and 19 is 2, not 18, so
    // the body runs. Changed 16 gives dirty 18, which allows a skip.
    if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
      // The awesome bar is created once and cached on the fragment.
      val view = fragment.awesomeBarComposable ?: run {
        // The lazy store is forced here, before the context check, even on a pass that ends up
        // building nothing.
        val store = toolbarStore.value
        if (fragment.getContext() == null) {
          return@run null
        }
        AwesomeBarComposable(
            activity = fragment.requireActivity() as HomeActivity,
            lifecycleOwner = fragment,
            modifier = modifier,
            components = fragment.requireComponents,
            appStore = fragment.requireComponents.appStore,
            browserStore = fragment.requireComponents.core.store,
            toolbarStore = store,
            navController = fragment.findNavController(),
            sessionToStartSearchFor = fragment.args.sessionToStartSearchFor
                    ,
            searchAccessPoint = fragment.args.searchAccessPoint,
            isSearchEngineFbPwaLiteEnabled =
                Settings.enableHomepageEdgeToEdgeBackgroundFeature &&
                fragment.requireComponents.settings.currentWallpaperName == "edge-to-edge"
                    ,
        ).also {
          fragment.awesomeBarComposable = it
        }
      }
      if (view == null) {
        composer.startReplaceGroup(-165754120)
      } else {
        composer.startReplaceGroup(133200425)
        view.SearchSuggestions(8, composer)
      }
      composer.endReplaceGroup()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
