package org.mozilla.fenix.home.topsites

/**
 * Where the user started adding a shortcut.
 */
enum class AddShortcutEntryPoint {
    HOMEPAGE,
}
