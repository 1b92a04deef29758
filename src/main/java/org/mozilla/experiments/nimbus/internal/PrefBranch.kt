package org.mozilla.experiments.nimbus.internal

/**
 * The branch of the engine's prefs that a value is written to.
 */
enum class PrefBranch {
    DEFAULT,
    USER,
}
