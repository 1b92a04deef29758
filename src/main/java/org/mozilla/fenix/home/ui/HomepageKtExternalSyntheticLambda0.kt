package org.mozilla.fenix.home.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import org.mozilla.fenix.home.collections.migration.CollectionsMigrationCardAction

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda0 : Function0<Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val target: Any?

    constructor(target: Any?, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any id other than 0 takes the else branch, where `target` must be a CoroutineContext or the
        // cast throws.
        when (this.classId.toInt()) {
            0 -> {
                (this.target as Function1<Any?, Any?>).invoke(CollectionsMigrationCardAction.ViewTabGroupsClicked)
                return Unit
            }
            else -> {
                (this.target as CoroutineContext).ensureActive()
                // ensureActive throws CancellationException if the context's job is cancelled, so
                // Unit is reached only while it is active.
                return Unit
            }
        }
    }
}
