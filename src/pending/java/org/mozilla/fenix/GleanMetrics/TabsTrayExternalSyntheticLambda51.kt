/*
 * Each invoke forwards to TabsTray.lambdaULZ6mzRAsltryWp2hRnrFtYMoCQ() and returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda51 : Function0<Any> {
    override fun invoke(): Any {
        return TabsTray.lambdaULZ6mzRAsltryWp2hRnrFtYMoCQ()
    }
}
