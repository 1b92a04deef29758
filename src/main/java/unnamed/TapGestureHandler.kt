package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Wraps onTap so it can be passed where a PointerInputEventHandler is expected.
 */
class TapGestureHandler(val onTap: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only the tap callback is supplied; the remaining ones keep their defaults.
        detectTapGestures(onTap = { onTap() })
    }
}
