/*
 * Renders the shared 24-size delete drawable as a Material 3 icon with no caption.
 */
package org.mozilla.fenix.tabgroups

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import mozilla.components.ui.icons.R as iconsR

@Composable
internal fun CloseLastTabDeleteIcon() {
    // No tint is passed, so Icon uses the surrounding content color.
    Icon(
        painter = painterResource(id = iconsR.drawable.mozac_ic_delete_24),
        contentDescription = null, // Decorative icon (no semantic value)
    )
}
