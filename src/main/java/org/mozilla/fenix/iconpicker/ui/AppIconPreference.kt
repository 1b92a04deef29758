package org.mozilla.fenix.iconpicker.ui

import androidx.compose.runtime.Composable
import org.mozilla.fenix.iconpicker.AppIcon

/**
 * The app icon row of the customization screen: it shows [icon] and calls [onClick] with it when
 * tapped.
 */
@Composable
fun AppIconPreference(icon: AppIcon, onClick: (AppIcon) -> Unit) {
    AppIconPreferenceKtLambda0(onClick, icon)()
}
