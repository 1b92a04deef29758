/*
 * Adapts TabsTray.enabledDelegateLambda3 into a no-argument Function0 that returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda36 : Function0<Any?> {
    override fun invoke(): Any? {
        return TabsTray.enabledDelegateLambda3()
    }
}
