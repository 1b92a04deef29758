/*
 * Wraps one of three no-argument actions in a single function object, choosing the action by a
 * byte id fixed at construction. Id 0 forwards to a Worker helper, id 1 tears down a translations
 * banner, and any other id finishes a typed signature in the PDF tools. Each branch casts `target`
 * to its own type, so a mismatched id and target makes invoke throw.
 */
package androidx.work

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.input.clearText
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlinx.coroutines.cancel
import mozilla.telemetry.glean.`private`.EventMetricType
import org.mozilla.fenix.GleanMetrics.PdfViewer
import org.mozilla.fenix.R
import org.mozilla.fenix.browser.TranslationsBannerIntegration
import org.mozilla.fenix.pdf.PdfToolsIntegration
import org.mozilla.fenix.pdf.SignatureType

class `Worker$$ExternalSyntheticLambda1`(target: Any?, classId: Byte) : () -> Any? {
    @JvmField
    val classId: Byte = classId

    @JvmField
    val target: Any? = target

    override fun invoke(): Any? {
        // The id given at construction selects which lambda body runs.
        when (this.classId.toInt()) {
            0 -> return Worker.`$r8$lambda$M8TG8Da6LGd1c3h_q03UnY1w_w0`(this.target as Worker)
            1 -> {
                // Id 1 requires `target` to be a TranslationsBannerIntegration.
                val integration = this.target as TranslationsBannerIntegration
                val browserFlowScope = integration.browserFlowScope
                if (browserFlowScope != null) {
                    // Cancels any work still running in the scope before the field is dropped, so
                    // nothing launched there outlives the banner.
                    browserFlowScope.cancel(null)
                }
                integration.browserFlowScope = null
                val viewFindViewById = integration.binding.rootView.findViewById<View>(R.id.translationsBanner)
                // A missing view, or one that is not a ComposeView, gives null, and the teardown
                // below is then skipped without error.
                val composeView = if (viewFindViewById is ComposeView) viewFindViewById else null
                if (composeView != null) {
                    composeView.setVisibility(View.GONE)
                    val layoutParams: ViewGroup.LayoutParams? = composeView.getLayoutParams()
                    val params = if (layoutParams is CoordinatorLayout.LayoutParams) layoutParams else null
                    if (params != null) {
                        // Removes the CoordinatorLayout behavior from the hidden banner; other
                        // layout param types are left unchanged.
                        params.setBehavior(null)
                    }
                    composeView.disposeComposition()
                }
                return Unit
            }
            else -> {
                // Any id other than 0 or 1 lands here and needs a PdfToolsIntegration target.
                val pdfToolsIntegration = this.target as PdfToolsIntegration
                val eventMetricTypeSignDialogAddCompleted: EventMetricType<PdfViewer.SignDialogAddCompletedExtra> =
                    PdfViewer.signDialogAddCompleted
                val telemetryName = SignatureType.Typed.telemetryName
                // Records the add-completed telemetry event, tagged as a typed signature, before
                // the signing state is reset.
                eventMetricTypeSignDialogAddCompleted.record(PdfViewer.SignDialogAddCompletedExtra(telemetryName))
                pdfToolsIntegration.isSigning = false
                // Empties the typed signature text so the field holds no leftover input.
                pdfToolsIntegration.signature.clearText()
                return Unit
            }
        }
    }
}
