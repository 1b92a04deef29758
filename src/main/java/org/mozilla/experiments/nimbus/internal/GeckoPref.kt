package org.mozilla.experiments.nimbus.internal

/**
 * An engine pref that a feature variable sets, and the branch it is set on.
 */
data class GeckoPref(
    val pref: String,
    val branch: PrefBranch,
)
