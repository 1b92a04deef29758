package org.mozilla.fenix.components.accounts

/**
 * The place in the app from which an account flow (sign-in, sync, account problem) was opened.
 */
enum class FenixFxAEntryPoint {
    BookmarkView,
}
