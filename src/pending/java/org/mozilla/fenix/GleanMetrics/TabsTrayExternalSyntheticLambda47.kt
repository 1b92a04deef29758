/*
 * Each invoke forwards to TabsTray.lambda9xRrPns7SEhMKcO_gV4_7sV3Tj4() and returns its result
 * unchanged.
 */
package org.mozilla.fenix.GleanMetrics

class TabsTrayExternalSyntheticLambda47 : Function0<Any> {
    override fun invoke(): Any {
        return TabsTray.lambda9xRrPns7SEhMKcO_gV4_7sV3Tj4()
    }
}
