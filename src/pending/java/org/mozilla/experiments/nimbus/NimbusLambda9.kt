/*
 * Runs one of two zero-argument actions chosen by classId: code 0 returns a static Nimbus method's
 * result, and any other code tells the captured DownloadUIStore to close the change-file-extension
 * dialog, then returns Unit.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function0
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIAction
import org.mozilla.fenix.downloads.listscreen.store.DownloadUIStore

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda9 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$YfwZQt9PftAPHv1z2WgF2snZsbI`(this.captured as Nimbus)
            else -> {
                (this.captured as DownloadUIStore).dispatch(DownloadUIAction.CloseChangeFileExtensionDialog)
                return Unit
            }
        }
    }
}
