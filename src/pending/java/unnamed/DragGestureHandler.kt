/*
 * Feeds pointer drag gestures into a DragState. One detector path starts a drag at once, and the
 * other starts it only after a long press. Both paths send end and cancel to the same onDragEnd
 * and onDragCancelled handlers.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Handles drag gestures and forwards them to [dragState].
 */
class DragGestureHandler(
    val enabled: Boolean,
    val dragState: DragState,
) : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        if (enabled) {
            DragGestureDetector.detectDragGestures(
                this,
                DragStartCallback(dragState, 1.toByte()),
                dragState::onDragEnd,
                dragState::onDragCancelled,
                DragCallback(dragState),
            )
        } else {
            // This path runs when enabled is false, so drags here begin only after a long press.
            DragGestureDetector.detectDragGesturesAfterLongPress(
                this,
                LongPressDragStartCallback(dragState),
                dragState::onDragEnd,
                dragState::onDragCancelled,
                LongPressDragCallback(dragState),
            )
        }
    }
}
