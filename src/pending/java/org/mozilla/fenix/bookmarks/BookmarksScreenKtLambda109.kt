/*
 * Composes either a text button labelled with the negative delete string, when classId is 0, or
 * the settings search screen for any other classId.
 */
package org.mozilla.fenix.bookmarks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.button.TextButton
import mozilla.components.support.locale.LocaleUseCasesLambda0
import org.mozilla.fenix.R
import org.mozilla.fenix.nimbus.FxNimbusFeaturesLambda70
import org.mozilla.fenix.settings.settingssearch.SettingsSearchFragment
import org.mozilla.fenix.settings.settingssearch.SettingsSearchFragmentLambda5
import org.mozilla.fenix.settings.settingssearch.SettingsSearchScreen

class BookmarksScreenKtLambda109(
    private val payload: Any,
    private val classId: Byte
) {
    @Composable
    operator fun invoke() {
        when (this.classId.toInt()) {
            0 -> {
                val onClick = payload as () -> Unit
                TextButton(
                    stringResource(R.string.bookmark_delete_negative),
                    onClick
                )
            }

            else -> {
                val fragment = payload as SettingsSearchFragment
                // rememberSaveable keeps this flag across recomposition and saved-state
                // restoration. The cast assumes the initializer yields a MutableState<Boolean>.
                val state = rememberSaveable(init = FxNimbusFeaturesLambda70(1)) as MutableState<Boolean>
                // Reads the store that BookmarksScreenKtLambda108 assigns just before it composes
                // this branch.
                val settingsSearchStore = fragment.settingsSearchStore
                SettingsSearchScreen(
                    settingsSearchStore,
                    LocaleUseCasesLambda0(fragment, 2),
                    state.value,
                    BookmarksScreenKtLambda111(state, 1),
                    SettingsSearchFragmentLambda5(fragment)
                )
            }
        }
    }
}
