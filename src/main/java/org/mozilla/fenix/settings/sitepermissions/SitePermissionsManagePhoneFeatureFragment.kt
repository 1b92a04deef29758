package org.mozilla.fenix.settings.sitepermissions

import androidx.fragment.app.Fragment

/**
 * The screen that manages the site permissions of one phone feature, a destination of the
 * navigation graph.
 */
class SitePermissionsManagePhoneFeatureFragment : Fragment()
