/*
 * Composes one of two things chosen by classId. With 0 it renders a delete text button that runs
 * the payload callback. With any other value it builds the fragment's settings search store, hides
 * the fragment's action bar and shows its screen inside FirefoxTheme.
 */
package org.mozilla.fenix.bookmarks

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.button.TextButton
import org.mozilla.fenix.R
import org.mozilla.fenix.settings.settingssearch.SettingsSearchFragment
import org.mozilla.fenix.theme.FirefoxTheme

class BookmarksScreenKtLambda108(
    private val payload: Any,
    private val classId: Byte
) {
    @Composable
    operator fun invoke() {
        when (this.classId.toInt()) {
            0 -> {
                val onClick = payload as () -> Unit
                TextButton(
                    stringResource(R.string.bookmark_menu_delete_button),
                    onClick
                )
            }

            else -> {
                val fragment = payload as SettingsSearchFragment
                // This call runs on every composition of this branch.
                val settingsSearchStore = fragment.buildSettingsSearchStore()
                // The store must be assigned before BookmarksScreenKtLambda109 is composed,
                // because that class reads fragment.settingsSearchStore.
                fragment.settingsSearchStore = settingsSearchStore
                (fragment.activity as? AppCompatActivity)?.supportActionBar?.hide()
                FirefoxTheme {
                    BookmarksScreenKtLambda109(fragment, 1)()
                }
            }
        }
    }
}
