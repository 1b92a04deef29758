/*
 * Adapts a fixed Context into a function that always returns it.
 */
package org.mozilla.fenix.webcompat.ui

import android.content.Context

/**
 * Provides the captured [Context].
 */
internal class ContextGetter(private val context: Context) : () -> Context? {
    override fun invoke(): Context = context
}
