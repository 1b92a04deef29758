package org.mozilla.fenix.settings.sitepermissions

import androidx.fragment.app.Fragment

/**
 * The site permissions settings screen, a destination of the navigation graph.
 */
class SitePermissionsFragment : Fragment()
