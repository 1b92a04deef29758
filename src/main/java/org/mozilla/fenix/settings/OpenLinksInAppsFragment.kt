package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The settings screen for opening links in apps, a destination of the navigation graph.
 */
class OpenLinksInAppsFragment : Fragment()
