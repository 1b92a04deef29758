package org.mozilla.fenix.tabhistory

import androidx.fragment.app.DialogFragment

/**
 * The dialog of a tab's history, a destination of the navigation graph.
 */
class TabHistoryDialogFragment : DialogFragment()
