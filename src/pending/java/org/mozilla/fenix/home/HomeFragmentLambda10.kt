/*
 * Runs one of four home screen actions chosen by id. It can open the system default apps settings,
 * trigger autofill on a text selection, build a ListenToPage instance from the app's store,
 * context and application scope, or set a boolean state to true.
 */
package org.mozilla.fenix.home

import android.content.Context
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import mozilla.components.support.utils.BuildManufacturerChecker
import mozilla.components.support.utils.ext.navigateToDefaultBrowserAppsSettings
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.components.listentopage.ListenToPage

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda10(
    val capture: Any?,
    val id: Byte,
) : Function0<Any?> {
  public override fun invoke(): Any? = when (id) {
    0 -> {
      (capture as Context).navigateToDefaultBrowserAppsSettings(manufacturerChecker =
          BuildManufacturerChecker())
      Unit
    }
    1 -> {
      (capture as TextFieldSelectionManager).requestAutofillAction?.invoke()
      Unit
    }
    2 -> (capture as Components).let {
      ListenToPage(browserStore = it.core.store, context = it.context, appScope = it.applicationScope)
    }
    else -> {
      (capture as MutableState<Boolean>).setValue(true)
      Unit
    }
  }
}
