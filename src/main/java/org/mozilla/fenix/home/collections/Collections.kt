/*
 * The collections section's content: the collections, and the card that tells of collections
 * becoming tab groups. Both are called in explicit-Composer form.
 */
package org.mozilla.fenix.home.collections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mozilla.components.feature.tab.collections.TabCollection
import org.mozilla.fenix.R
import org.mozilla.fenix.home.sessioncontrol.CollectionInteractor

/**
 * The user's [collections]; those whose ids are in [expandedCollections] list their tabs. With
 * [showCollectionPlaceholder], a line invites the user to keep the open tabs in a collection.
 */
@Suppress("UNUSED_PARAMETER")
fun Collections(
    modifier: Modifier?,
    collections: List<TabCollection>,
    expandedCollections: Set<Long>,
    showCollectionPlaceholder: Boolean,
    interactor: CollectionInteractor,
    composer: Composer,
    changed: Int,
) {
    composableLambda(composer, 1838479227, true, @Composable {
        Column(modifier = modifier ?: Modifier) {
            collections.forEach { collection ->
                Text(collection.title, style = MaterialTheme.typography.titleMedium)
                if (collection.id in expandedCollections) {
                    collection.tabs.forEach { Text(it.title, modifier = Modifier.padding(start = 16.dp)) }
                }
            }
            if (showCollectionPlaceholder) {
                Text(stringResource(R.string.homepage_collections_placeholder))
            }
        }
    }).invoke(composer, 1)
}

/**
 * The card that tells of collections becoming tab groups, whose button calls [onClick]. A null
 * [modifier] or [text] takes its default ([default] is the mask of the arguments left out).
 */
@Suppress("UNUSED_PARAMETER")
fun CollectionsMigrationPromoCard(
    modifier: Modifier?,
    onClick: () -> Unit,
    text: String?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composableLambda(composer, 1107204518, true, @Composable {
        Card(modifier = modifier ?: Modifier) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text ?: stringResource(R.string.homepage_collections_migration_card))
                TextButton(onClick = onClick) { Text(stringResource(R.string.homepage_view_tab_groups)) }
            }
        }
    }).invoke(composer, 1)
}
