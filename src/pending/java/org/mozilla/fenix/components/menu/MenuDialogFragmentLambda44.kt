package org.mozilla.fenix.components.menu

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import org.mozilla.fenix.components.menu.store.MenuAction
import org.mozilla.fenix.settings.autofill.ui.AutofillSettingsStore
import org.mozilla.fenix.settings.autofill.ui.SyncCardsAcrossDevicesClicked

/**
 * Action selected by [classId]: sends [MenuAction.Navigate.Share] to the menuStore of a
 * [MenuDialogFragment], sends pending change notifications of a [SnapshotStateObserver],
 * dispatches [SyncCardsAcrossDevicesClicked] to an [AutofillSettingsStore], or invokes the
 * wrapped [Function0].
 */
class MenuDialogFragmentLambda44(
    private val target: Any,
    private val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0.toByte() -> (target as MenuDialogFragment).menuStore.dispatch(
                MenuAction.Navigate.Share,
            )
            1.toByte() -> {
                val observer = target as SnapshotStateObserver
                // Notify every scope map of its invalidated scopes until no changes are left.
                do {
                    synchronized(observer.observedScopeMapsLock) {
                        // The flag blocks re-entrant sending. A callback that triggers another
                        // send on the same thread returns without notifying twice.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                observer.observedScopeMaps.forEach { map ->
                                    val invalidated = map.invalidated
                                    val onChanged = map.onChanged
                                    invalidated.forEach { onChanged(it) }
                                    // Clearing after the callbacks means each invalidated scope is
                                    // reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so a throwing callback does not
                                // block later notifications.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
            }
            2.toByte() -> (target as AutofillSettingsStore).dispatch(SyncCardsAcrossDevicesClicked)
            else -> (target as Function0<*>).invoke()
        }
    }
}
