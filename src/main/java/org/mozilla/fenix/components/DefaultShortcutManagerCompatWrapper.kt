package org.mozilla.fenix.components

/**
 * The launcher shortcuts of the app, as AndroidX's ShortcutManagerCompat manages them.
 */
class DefaultShortcutManagerCompatWrapper
