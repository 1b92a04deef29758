package mozilla.components.lib.crash.db

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Scrolls [scope] by a drag delta reduced to the scrolling axis of [logic].
 *
 * The delta is inverted for indirect pointer events and always dispatched as user input.
 */
private class NestedScrollDragListener(
    private val scope: NestedScrollScope,
    private val logic: ScrollingLogic,
) : Function1<DragEvent.DragDelta, Unit> {
    override fun invoke(p1: DragEvent.DragDelta) {
        // Indirect pointer deltas are negated. For example, a delta of (5, -3) on a vertical axis
        // scrolls by (0, 3).
        val sign = if (p1.isIndirectPointerEvent) -1f else 1f
        scope.scrollByWithOverscroll(
            offset = if (logic.orientation ==
                Orientation.Horizontal
            ) {
                // Only the component on the scrolling axis is kept; the cross-axis part becomes 0.
                Offset(p1.delta.x, 0f)
            } else {
                Offset(0f, p1.delta.y)
            } * sign,
            source = NestedScrollSource.UserInput,
        )
    }
}
