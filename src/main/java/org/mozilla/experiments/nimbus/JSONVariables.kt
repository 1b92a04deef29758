/*
 * Reads a feature's variables from an experiment's JSON object, returning null when a key is
 * absent or holds another type. Every getter goes through the reified value helper; list and map
 * build on it, and nested objects become JSONVariables sharing this context.
 */
package org.mozilla.experiments.nimbus

import android.content.Context
import android.graphics.drawable.Drawable
import org.json.JSONArray
import org.json.JSONObject

/**
 * [Variables] over the JSON object that an experiment gives a feature.
 */
class JSONVariables(
    override val context: Context,
    private val json: JSONObject,
) : Variables {
    /**
     * json.opt gives null for an absent key, and the safe cast turns a mistyped value into null.
     */
    private inline fun <reified T> value(key: String): T? = json.opt(key) as? T

    /**
     * Any Number is accepted, so 2.9 becomes 2.
     */
    override fun getInt(key: String): Int? = value<Number>(key)?.toInt()

    override fun getBool(key: String): Boolean? = value(key)

    override fun getString(key: String): String? = value(key)

    /**
     * A name matching a string resource yields its text; otherwise the raw string is returned.
     */
    override fun getText(key: String): String? = getString(key)?.let { text ->
        resourceId(text, "string")?.let { context.getString(it) } ?: text
    }

    override fun getImage(key: String): Res<Drawable>? =
        getString(key)?.let { resourceId(it, "drawable") }?.let { DrawableRes(context, it) }

    override fun getStringList(key: String): List<String>? = list(key)

    override fun getStringMap(key: String): Map<String, String>? = map(key)

    override fun getBoolMap(key: String): Map<String, Boolean>? = map(key)

    override fun getVariables(key: String): Variables? =
        value<JSONObject>(key)?.let { JSONVariables(context, it) }

    override fun getVariablesList(key: String): List<Variables>? =
        list<JSONObject>(key)?.map { JSONVariables(context, it) }

    override fun getVariablesMap(key: String): Map<String, Variables>? =
        map<JSONObject>(key)?.mapValues { JSONVariables(context, it.value) }

    // Entries of another type are dropped.
    private inline fun <reified T> list(key: String): List<T>? =
        value<JSONArray>(key)?.let { array -> (0 until array.length()).mapNotNull { array.opt(it) as? T } }

    /**
     * Entries of another type are dropped: {"a":true,"b":"x"} read as Boolean gives {"a":true}.
     */
    private inline fun <reified T> map(key: String): Map<String, T>? =
        value<JSONObject>(key)?.let { obj ->
            obj.keys().asSequence().mapNotNull { k -> (obj.opt(k) as? T)?.let { k to it } }.toMap()
        }

    /**
     * getIdentifier returns 0 when no resource matches, which becomes null.
     */
    private fun resourceId(name: String, type: String): Int? =
        context.resources.getIdentifier(name, type, context.packageName).takeIf { it != 0 }
}
