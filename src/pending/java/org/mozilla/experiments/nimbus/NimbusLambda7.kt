/*
 * Applies one of two one-argument actions chosen by classId. Code 0 passes the captured list and
 * an observer to a static Nimbus method. Other codes treat the argument as the downloader app
 * picked in the captured dialog.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function1
import mozilla.components.feature.downloads.ui.DownloadAppChooserDialog
import mozilla.components.feature.downloads.ui.DownloaderApp

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda7 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$Vb60d26oYO4nsHj4b__pilM0uAs`(this.captured as List<*>, value as NimbusInterface.Observer)
            else -> {
                val dialog = (this.captured as DownloadAppChooserDialog)
                val app = value as DownloaderApp
                // The selection callback runs before dismiss, so it still sees the dialog open.
                dialog.onAppSelected.invoke(app)
                dialog.dismiss()
                return Unit
            }
        }
    }
}
