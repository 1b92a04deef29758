package org.mozilla.fenix.components

import kotlinx.coroutines.CoroutineScope
import mozilla.components.support.utils.RunWhenReadyQueue

/**
 * What the app defers until its first screen is drawn: the [visualCompletenessQueue].
 */
class PerformanceComponent(scope: CoroutineScope) {
    val visualCompletenessQueue by lazy { RunWhenReadyQueue(scope) }
}
