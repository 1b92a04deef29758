package org.mozilla.fenix.iconpicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content

/**
 * The icon selection screen, opened from the customization screen's app icon row.
 */
class AppIconSelectionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content { AppIconSelectionFragmentLambda2(this)() }
}
