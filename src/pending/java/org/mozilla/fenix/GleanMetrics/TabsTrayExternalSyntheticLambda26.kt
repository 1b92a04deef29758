/*
 * Each invoke forwards to TabsTray.lambdaHCMB1xPcMpASTAdeOPaSbM2ysqU() and returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda26 : Function0<Any> {
    override fun invoke(): Any {
        return TabsTray.lambdaHCMB1xPcMpASTAdeOPaSbM2ysqU()
    }
}
