package org.mozilla.fenix.browser

import androidx.fragment.app.Fragment

/**
 * The browser screen of a tab, a destination of the navigation graph.
 */
class BrowserFragment : Fragment()
