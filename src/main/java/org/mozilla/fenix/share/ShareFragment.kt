package org.mozilla.fenix.share

import androidx.fragment.app.Fragment

/**
 * The share sheet, a destination of the navigation graph.
 */
class ShareFragment : Fragment()
