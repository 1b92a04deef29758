package org.mozilla.experiments.nimbus.internal

/**
 * A callback function bound to the handle that is passed to it when it is invoked.
 */
public class UniffiBoundCallback(
    internal val callback: UniffiCallbackFunction,
    internal val `data`: Long,
) {
}
