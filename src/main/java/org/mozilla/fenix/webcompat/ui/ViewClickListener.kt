package org.mozilla.fenix.webcompat.ui

import android.view.View

/**
 * Invokes [onClick] when a view is clicked, ignoring the view itself.
 */
internal class ViewClickListener(
    private val onClick: () -> Unit,
) : (@JvmSuppressWildcards View) -> Unit {
    override fun invoke(view: View) {
        onClick()
    }
}
