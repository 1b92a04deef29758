package org.mozilla.fenix.library.historymetadata

import androidx.fragment.app.Fragment

/**
 * The screen of a history group, a destination of the navigation graph.
 */
class HistoryMetadataGroupFragment : Fragment()
