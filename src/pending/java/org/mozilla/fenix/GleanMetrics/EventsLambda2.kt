/*
 * Every call delegates to one Events helper and returns its result.
 */
package org.mozilla.fenix.GleanMetrics

class EventsLambda2 : () -> Any? {
    override operator fun invoke(): Any? = Events.`$r8$lambda$06jb8Xg1qzaDZfb7Q8fZhKeyQxo`()
}
