package org.mozilla.experiments.nimbus

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The variables of a feature that no experiment configures: every key is absent, so each value
 * comes from the feature's defaults. The SDK sets [context] when it starts, so that default text
 * and images resolve.
 */
class NullVariables : Variables {
    override lateinit var context: Context

    override fun getInt(key: String): Int? = null

    override fun getBool(key: String): Boolean? = null

    override fun getString(key: String): String? = null

    override fun getText(key: String): String? = null

    override fun getImage(key: String): Res<Drawable>? = null

    override fun getStringList(key: String): List<String>? = null

    override fun getStringMap(key: String): Map<String, String>? = null

    override fun getBoolMap(key: String): Map<String, Boolean>? = null

    override fun getVariables(key: String): Variables? = null

    override fun getVariablesList(key: String): List<Variables>? = null

    override fun getVariablesMap(key: String): Map<String, Variables>? = null

    companion object {
        val instance: NullVariables = NullVariables()
    }
}
