/*
 * Packs two no-argument actions into one function object, chosen by classId. Id 0 reads the
 * close-tabs flag and uses true when getBool returns null; any other id looks up the caption
 * TextView inside a WidgetSiteItemView.
 */
package org.mozilla.fenix.nimbus

import android.widget.TextView
import mozilla.components.ui.widgets.R
import mozilla.components.ui.widgets.WidgetSiteItemView

/**
 * Several small lambdas sharing one class; [classId] selects which body runs.
 */
class RemoteTabManagementLambda0(
    @JvmField val receiver: Any?,
    @JvmField val classId: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val management = receiver as RemoteTabManagement
                // Falls back to the default, which is enabled.
                management._variables.getBool("close-tabs-enabled") ?: true
            }
            else -> (receiver as WidgetSiteItemView).findViewById<TextView>(R.id.caption)
        }
    }
}
