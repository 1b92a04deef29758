package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The downloads settings screen, a destination of the navigation graph.
 */
class DownloadsSettingsFragment : Fragment()
