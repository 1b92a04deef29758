package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Wraps onTap so it can be passed where a PointerInputEventHandler is expected.
 */
class TapGestureHandler(val onTap: () -> Unit) : PointerInputEventHandler {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // Only the first gesture callback is supplied; the remaining ones keep their defaults.
        pointerInputScope.detectTaps({ onTap() })
    }
}
