/*
 * Runs one of four zero-argument actions chosen by classId. Code 0 returns a static Nimbus
 * method's result. Code 1 returns the default downloads location for the captured Context. Code 2
 * dispatches a rename-dismissed action to the captured DownloadUIStore. Higher codes return the
 * negation of a transition's target state.
 */
package org.mozilla.experiments.nimbus

import android.content.ContentResolver
import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import java.util.Objects
import kotlin.jvm.functions.Function0
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.settings.downloads.DownloadLocationManager

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda6 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Codes 3 and above share the last branch; for example, a target state of true yields
        // false.
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$9q_24hDxHGhoJd_FrgEt5BiSESw`(this.captured as Nimbus)
            // Objects.requireNonNull throws NullPointerException if the context has no
            // ContentResolver, before the manager is built.
            1 -> return DownloadLocationManager((this.captured as Context).components.settings, Objects.requireNonNull<ContentResolver>((this.captured as Context).contentResolver)).getDownloadsDefaultLocation()
            2 -> {
                (this.captured as DownloadUIStore).dispatch(DownloadUIAction.RenameFileDismissed)
                return Unit
            }
            else -> return !((this.captured as MutableTransitionState<*>).targetState as java.lang.Boolean).booleanValue()
        }
    }
}
