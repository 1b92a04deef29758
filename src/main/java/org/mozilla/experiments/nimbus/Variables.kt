package org.mozilla.experiments.nimbus

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The variables of one feature, as the experiments SDK hands them to the feature's class. Every
 * getter returns null when the key is absent or holds a value of another type, so the feature
 * falls back to its defaults.
 */
interface Variables {
    /**
     * The context that text and image resources are resolved against.
     */
    val context: Context

    fun getInt(key: String): Int?

    fun getBool(key: String): Boolean?

    fun getString(key: String): String?

    /**
     * A string that may name a string resource of the app; the resource's text is returned then.
     */
    fun getText(key: String): String?

    /**
     * A string naming a drawable resource of the app.
     */
    fun getImage(key: String): Res<Drawable>?

    fun getStringList(key: String): List<String>?

    fun getStringMap(key: String): Map<String, String>?

    fun getBoolMap(key: String): Map<String, Boolean>?

    /**
     * A nested object, read as variables of its own.
     */
    fun getVariables(key: String): Variables?

    fun getVariablesList(key: String): List<Variables>?

    fun getVariablesMap(key: String): Map<String, Variables>?
}
