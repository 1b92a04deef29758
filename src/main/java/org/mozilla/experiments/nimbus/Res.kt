package org.mozilla.experiments.nimbus

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A resource of the app, with the name that a feature's JSON gives for it.
 */
interface Res<T> {
    val resourceName: String
}

/**
 * The drawable resource [id].
 */
class DrawableRes(
    private val context: Context,
    val id: Int,
) : Res<Drawable> {
    override val resourceName: String
        get() = context.resources.getResourceEntryName(id)
}
