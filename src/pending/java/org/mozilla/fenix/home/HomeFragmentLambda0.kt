/*
 * Supplies small factory and action bodies for the home screen, each picked by id. They can build
 * a privacy notice banner repository from the fragment's settings, select all text in a selection
 * manager, build data store backed settings, or send a new tab group action to a captured
 * function.
 */
package org.mozilla.fenix.home

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import mozilla.components.feature.summarize.settings.DataStoreBackedSettings
import mozilla.components.feature.summarize.settings.dataStore
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.tabstray.redux.action.TabGroupAction
import org.mozilla.fenix.termsofuse.store.DefaultPrivacyNoticeBannerRepository

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda0(
    val capture: Any?,
    val id: Byte,
) : Function0<Any?> {
  public override fun invoke(): Any? = when (id) {
    0 -> (capture as HomeFragment).let {
      DefaultPrivacyNoticeBannerRepository(settings = it.requireComponents.settings)
    }
    // Bodies that only act return Unit explicitly, because invoke must return Any?.
    1 -> {
      (capture as TextFieldSelectionManager).selectAll()
      Unit
    }
    2 -> (capture as Components).let {
      DataStoreBackedSettings(it.context.dataStore)
    }
    else -> {
      (capture as Function1<Any?, Any?>).invoke(TabGroupAction.NewTabGroupFabClicked)
      Unit
    }
  }
}
