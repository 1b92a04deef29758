package org.mozilla.fenix.browser.browsingmode

/**
 * Whether the browser shows its normal or its private tabs.
 */
enum class BrowsingMode {
    Normal,
    Private,
    ;

    val isPrivate: Boolean
        get() = this == Private
}
