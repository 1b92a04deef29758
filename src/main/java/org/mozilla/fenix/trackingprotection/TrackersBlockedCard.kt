/*
 * Shows how many trackers were blocked as a full-width card whose text comes from a plural
 * resource, and reports taps through the callback.
 */
package org.mozilla.fenix.trackingprotection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import org.mozilla.fenix.R

/**
 * A card telling how many trackers were blocked, [count]; clicking it calls [onClick].
 */
@Composable
fun TrackersBlockedCard(count: Int, onClick: () -> Unit) {
    // Padding comes before clickable, so the 16dp side margins lie outside the tappable area.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = onClick)) {
        // count is passed twice: once to pick the plural form and once as the format argument.
        Text(pluralStringResource(R.plurals.trackers_blocked_count, count, count), Modifier.padding(16.dp))
    }
}
