/*
 * Supplies one of two Compose semantics blocks, picked by classId. Value 0 marks the node as a
 * heading; any other value sets its traversal index.
 */
package org.mozilla.fenix.home.setup.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.traversalIndex

class SetupChecklistLambda4(
    // Selects which of the merged lambda bodies runs.
    private val classId: Byte,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (classId.toInt()) {
            0 -> {
                receiver.heading()
            }
            else -> {
                // With an index of 1.0, the node is traversed by accessibility services after
                // siblings that keep the default index of 0.
                receiver.traversalIndex = 1.0f
            }
        }
    }
}
