package org.mozilla.fenix.pbmlock

/**
 * The screen from which the private tabs unlock screen was opened.
 */
enum class NavigationOrigin {
    HOME_PAGE,
}
