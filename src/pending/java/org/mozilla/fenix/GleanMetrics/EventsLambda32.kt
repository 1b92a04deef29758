/*
 * With classId 0 this returns an Events helper's result; any other value builds and returns a new
 * ExternalDeepLinkIntentProcessor on each call.
 */
package org.mozilla.fenix.GleanMetrics

import org.mozilla.fenix.intent.ExternalDeepLinkIntentProcessor

/** Shared function body; [classId] selects which branch runs. */
class EventsLambda32(val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> Events.`$r8$lambda$AyrXHJiAS68TKrps7P0zyKAoJ_8`()
        else -> ExternalDeepLinkIntentProcessor()
    }
}
