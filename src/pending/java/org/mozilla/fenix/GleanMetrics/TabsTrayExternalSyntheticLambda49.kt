package org.mozilla.fenix.GleanMetrics

// Shared lambda class; the id selects which body runs.
class TabsTrayExternalSyntheticLambda49(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only id 0 reaches TabsTray; every other id yields false.
        return when (classId.toInt()) {
            0 -> TabsTray.enabledDelegateLambda0()
            else -> false
        }
    }
}
