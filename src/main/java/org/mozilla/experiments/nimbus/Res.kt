package org.mozilla.experiments.nimbus

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * A resource of the app, with the name that a feature's JSON gives for it.
 */
interface Res<T> {
    val resource: T
    val resourceName: String
}

/**
 * The drawable resource [id], loaded on first use.
 */
class DrawableRes(
    private val context: Context,
    val id: Int,
) : Res<Drawable> {
    override val resource: Drawable by lazy { ContextCompat.getDrawable(context, id)!! }

    override val resourceName: String
        get() = context.resources.getResourceEntryName(id)
}
