package org.mozilla.fenix.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import org.mozilla.fenix.iconpicker.AppIcon
import org.mozilla.fenix.iconpicker.ui.AppIconPreference
import org.mozilla.fenix.iconpicker.ui.AppIconPreferenceLambda1

/**
 * The customization settings screen, a destination of the navigation graph. It shows the app
 * icon row, which opens the icon selection.
 */
class CustomizationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content {
            val view = LocalView.current
            AppIconPreference(AppIcon.DEFAULT) { AppIconPreferenceLambda1(view, 0)(it) }
        }

    /**
     * Applies the theme the user picked: [mode] is one of [AppCompatDelegate]'s night modes.
     */
    fun setNewTheme(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
