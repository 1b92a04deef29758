package org.mozilla.fenix.home.topsites.store

/**
 * A well-known site that the add-shortcut sheet offers.
 */
data class PopularSite(
    val title: String,
    val url: String,
)
