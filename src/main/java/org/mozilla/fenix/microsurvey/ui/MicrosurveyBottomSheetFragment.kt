package org.mozilla.fenix.microsurvey.ui

import androidx.fragment.app.DialogFragment

/**
 * The microsurvey dialog, a destination of the navigation graph.
 */
class MicrosurveyBottomSheetFragment : DialogFragment()
