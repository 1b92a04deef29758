/*
 * Runs one of three actions on the stored `target`, chosen by `classId`.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.fenix.webcompat.store.WebCompatReporterAction

class `DownloadsCustomLocation$$ExternalSyntheticLambda0`(
    @JvmField val target: Any,
    @JvmField val classId: Byte,
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val o = target
        // Id 0 returns the 'enabled' variable of a DownloadsCustomLocation, defaulting to true; id
        // 1 and every other id run a function and return Unit.
        return when (classId.toInt()) {
            0 -> {
                val location = o as DownloadsCustomLocation
                // Falls back to the default value of 'enabled'.
                location._variables.getBool("enabled") ?: true
            }
            1 -> {
                (o as Function0<*>).invoke()
                Unit
            }
            else -> {
                (o as Function1<Any, *>).invoke(WebCompatReporterAction.LearnMoreClicked)
                Unit
            }
        }
    }
}
