package org.mozilla.fenix

/**
 * How this build of the app was made.
 */
object Config {
    val channel = ReleaseChannel.Release
}

/**
 * The channel that a build of the app is released on.
 */
enum class ReleaseChannel {
    Debug,
    Release,
    ;

    val isDebug: Boolean
        get() = this == Debug
}
