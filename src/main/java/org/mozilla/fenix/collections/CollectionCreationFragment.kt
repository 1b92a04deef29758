package org.mozilla.fenix.collections

import androidx.fragment.app.Fragment

/**
 * The screen that creates a collection, a destination of the navigation graph.
 */
class CollectionCreationFragment : Fragment()
