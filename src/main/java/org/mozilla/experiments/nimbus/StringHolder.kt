package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * A default text: the string resource [resId] when there is one, else the literal [default].
 */
class StringHolder(
    private val resId: Int?,
    private val default: String,
) {
    fun toString(context: Context): String = resId?.let { context.getString(it) } ?: default
}
