/*
 * Each invoke forwards to TabsTray.lambdaCNFb4nHJi8u9uVu45NySiGb_L64() and returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda48 : Function0<Any> {
    override fun invoke(): Any {
        return TabsTray.lambdaCNFb4nHJi8u9uVu45NySiGb_L64()
    }
}
