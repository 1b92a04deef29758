package org.mozilla.fenix.customtabs

import androidx.fragment.app.Fragment

/**
 * The browser screen of a tab opened by another app, a destination of the navigation graph.
 */
class ExternalAppBrowserFragment : Fragment()
