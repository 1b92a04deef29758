package mozilla.components.compose.base.button

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as M3TextButton

/**
 * A flat button that shows [text] and calls [onClick] when tapped.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
) {
    M3TextButton(onClick = onClick) {
        Text(text)
    }
}
