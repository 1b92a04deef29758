package org.mozilla.fenix.home.topsites

/**
 * How the user chose the site of a new shortcut: from the popular sites, or by typing it.
 */
enum class AddShortcutSource {
    POPULAR,
    CUSTOM,
}
