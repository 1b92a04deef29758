/*
 * Draws the full-width footer under the tab grid. When a count is given, it shows a
 * trackers-blocked card followed by space for the toolbar. Otherwise it shows only a fixed bottom
 * padding. The top padding depends on a predicate built from the same count.
 */
package org.mozilla.fenix.tabstray.ui.tabpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import mozilla.components.compose.base.modifier.thenConditional
import mozilla.components.compose.base.theme.localLayout
import org.mozilla.fenix.R
import org.mozilla.fenix.trackingprotection.TrackersBlockedCard

class TabGridBottomSpacerLambda(
    private val count: Int?,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(span: LazyGridItemScope) {
		// The toolbar height is read here so the footer leaves room below the card for the browser
		// toolbar.
		val toolbarHeight = dimensionResource(id = R.dimen.browser_toolbar_height)
		val bottomHeight = dimensionResource(id = R.dimen.tab_tray_grid_bottom_padding)
		// Reads the theme's spacing scale; its 16dp step is used below.
		localLayout.current.space
		// Keyed on count, so the predicate is rebuilt only when the count changes and is reused
		// across recompositions.
		val topPaddingPredicate = remember(count) { TabGridSpacerPaddingPredicate(count) }
		Column(modifier = Modifier
			.thenConditional(modifier = Modifier.padding(top = (16).dp), predicate = topPaddingPredicate)
		, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
			// A non-null count, including zero, selects the card branch; only null falls back to
			// the plain padding.
			if (count != null) {
				TrackersBlockedCard(count, onClick = onClick)
				// For example, with a 56dp toolbar this spacer is 72dp tall.
				Spacer(modifier = Modifier.height(toolbarHeight + 16.dp))
			} else {
				Spacer(modifier = Modifier.height(bottomHeight))
			}
		}
	}
}
