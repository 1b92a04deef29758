package org.mozilla.fenix.ipprotection.ui

import androidx.fragment.app.DialogFragment

/**
 * The dialog that says IP protection is unavailable, a destination of the navigation graph.
 */
class IPProtectionUnavailableDialogFragment : DialogFragment()
