package mozilla.components.support.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Work that waits until the app says it is ready, run in [scope].
 */
class RunWhenReadyQueue(val scope: CoroutineScope)
