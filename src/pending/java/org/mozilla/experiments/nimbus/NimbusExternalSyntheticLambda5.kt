package org.mozilla.experiments.nimbus

import androidx.compose.foundation.text.input.clearText
import mozilla.components.feature.downloads.db.DownloadDao_Impl
import mozilla.components.feature.downloads.db.DownloadsDatabase_Impl
import org.mozilla.fenix.GleanMetrics.PdfViewer
import org.mozilla.fenix.pdf.PdfToolsIntegration
import org.mozilla.fenix.pdf.SignatureType

public class `Nimbus$$ExternalSyntheticLambda5`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> return Nimbus.`nimbusClient_delegate$lambda$1`(this.`f$0` as Nimbus)
            // Id 1 creates a new DAO for the given database on each call.
            1 -> return DownloadDao_Impl(this.`f$0` as DownloadsDatabase_Impl)
            else -> {
                val pdfToolsIntegration = this.`f$0` as PdfToolsIntegration
                // Telemetry is recorded first, then signing mode ends and the typed signature is
                // cleared, so the next signature starts empty.
                PdfViewer.signDialogAddCompleted.record(PdfViewer.SignDialogAddCompletedExtra(SignatureType.Typed.telemetryName))
                pdfToolsIntegration.isSigning = false
                pdfToolsIntegration.signature.clearText()
                return Unit
            }
        }
    }
}
