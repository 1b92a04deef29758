/*
 * Each invoke forwards to TabsTray.lambda5vXGJRUU_kIqflAON3llIcI5XjQ() and returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda52 : Function0<Any> {
    override fun invoke(): Any {
        return TabsTray.lambda5vXGJRUU_kIqflAON3llIcI5XjQ()
    }
}
