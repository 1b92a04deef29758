package org.mozilla.fenix.tabgroups.flow

import java.io.Serializable

/**
 * Where the tab group flow was opened from; it travels as a navigation argument.
 */
sealed class TabGroupFlowEntryPoint : Serializable {
    /**
     * The flow opened to view a tab group.
     */
    class ViewGroup : TabGroupFlowEntryPoint()
}
