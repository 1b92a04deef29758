/*
 * Maps Android KeyEvent actions and key codes onto Compose KeyEventType and Key values; any other
 * action becomes Unknown.
 */
package org.mozilla.fenix.utils

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType

val KeyEvent.type
    get() = when(action) {
        KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        else -> KeyEventType.Unknown
    }

val KeyEvent.key
    get() = Key(keyCode)
