package org.mozilla.fenix.experiments

import androidx.fragment.app.DialogFragment

/**
 * The uninstall survey dialog, a destination of the navigation graph.
 */
class UninstallSurveyBottomSheetFragment : DialogFragment()
