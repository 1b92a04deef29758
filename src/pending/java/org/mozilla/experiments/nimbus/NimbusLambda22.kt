/*
 * Runs one of three zero-argument actions chosen by classId. Code 0 returns a static Nimbus
 * method's result, and code 1 returns the captured BrowserStore's selected tab, or null if there
 * is none. Other codes record a typed-signature telemetry event, then close the PDF signature
 * dialog.
 */
package org.mozilla.experiments.nimbus

import kotlin.jvm.functions.Function0
import mozilla.components.browser.state.selector.getSelectedTab
import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.GleanMetrics.PdfViewer
import org.mozilla.fenix.pdf.PdfToolsIntegration
import org.mozilla.fenix.pdf.SignatureType

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda22 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$f_nR74hc1gY6CaKBdazmeuR6jaw`(this.captured as Nimbus)
            1 -> return (this.captured as BrowserStore).state.getSelectedTab()
            else -> {
                // The event is recorded before the check, so it fires even when no signature is
                // being added.
                PdfViewer.signDialogAddCompleted().record(PdfViewer.SignDialogAddCompletedExtra(SignatureType.Typed.telemetryName))
                // Dismissal is skipped when the integration reports no signature in progress.
                if ((this.captured as PdfToolsIntegration).isAddingSignature()) {
                    (this.captured as PdfToolsIntegration).dismissSignatureDialog()
                }
            }
        }
        return Unit
    }
}
