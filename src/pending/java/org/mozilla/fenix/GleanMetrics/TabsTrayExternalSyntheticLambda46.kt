/*
 * Each invoke forwards to TabsTray.lambdabKkpBH_EPg8v22ZPLScto6ULVhY() and returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda46 : Function0<Any> {
    override fun invoke(): Any {
        return TabsTray.lambdabKkpBH_EPg8v22ZPLScto6ULVhY()
    }
}
