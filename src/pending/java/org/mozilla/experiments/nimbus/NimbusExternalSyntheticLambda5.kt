/*
 * Selects one of three actions by byte id. Id 0 returns a Nimbus client delegate helper's result,
 * and id 1 creates a download DAO over a captured database. Any other id finishes a typed
 * signature in the PDF tools: it records a metric, leaves signing mode and empties the typed text.
 */
package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.input.clearText
import mozilla.components.feature.downloads.db.DownloadDao_Impl
import mozilla.components.feature.downloads.db.DownloadsDatabase_Impl
import org.mozilla.fenix.GleanMetrics.PdfViewer
import org.mozilla.fenix.pdf.PdfToolsIntegration
import org.mozilla.fenix.pdf.SignatureType

public class `Nimbus$$ExternalSyntheticLambda5`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`nimbusClient_delegate$lambda$1`(this.target as Nimbus)
            1 -> return DownloadDao_Impl(this.target as DownloadsDatabase_Impl)
            else -> {
                val pdfToolsIntegration = this.target as PdfToolsIntegration
                // The metric is recorded with the Typed signature kind before any state is reset.
                PdfViewer.signDialogAddCompleted.record(PdfViewer.SignDialogAddCompletedExtra(SignatureType.Typed.telemetryName))
                pdfToolsIntegration.isSigning = false
                // Emptying the signature field means a later signing starts from no text.
                pdfToolsIntegration.signature.clearText()
                return Unit
            }
        }
    }
}
