package org.mozilla.fenix.settings

import androidx.fragment.app.Fragment

/**
 * The secret (debug) settings screen, a destination of the navigation graph.
 */
class SecretSettingsFragment : Fragment()
