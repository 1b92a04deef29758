package org.mozilla.fenix.termsofuse

import androidx.fragment.app.DialogFragment

/**
 * The terms of use dialog, a destination of the navigation graph.
 */
class TermsOfUseDialogFragment : DialogFragment()
