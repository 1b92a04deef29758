package org.mozilla.fenix.tabstray.ui

/**
 * How the tabs tray was opened.
 */
enum class AccessPoint {
    None,
}
