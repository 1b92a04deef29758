/*
 * Acts as a no-argument function whose body depends on classId. With 0 it treats target as a
 * HomepageInteractor, reports a click on the remove-checklist button and returns Unit. Any other
 * value treats target as a LensCameraActivity and returns a new LensUploadOverlay built from that
 * activity, its upload view model and its overlay view.
 */
package org.mozilla.fenix.home.setup.ui

import android.view.View
import androidx.activity.`ComponentDialog$$ExternalSyntheticLambda2`
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda2`
import androidx.compose.ui.platform.ComposeView
import org.mozilla.fenix.R
import org.mozilla.fenix.components.lens.LensCameraActivity
import org.mozilla.fenix.components.lens.LensUploadOverlay
import org.mozilla.fenix.components.lens.LensUploadViewModel
import org.mozilla.fenix.home.interactor.HomepageInteractor

class SetupChecklistLambda2(
    private val target: Any,
    // Selects which of the merged lambda bodies runs.
    private val classId: Byte,
) : () -> Any {

    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (target as HomepageInteractor).onRemoveChecklistButtonClicked()
                return Unit
            }
            else -> {
                // A target of any other type makes this cast throw a ClassCastException.
                val lensCameraActivity = target as LensCameraActivity
                val uploadViewModel: LensUploadViewModel = lensCameraActivity.uploadViewModel
                // The cast throws if no view has the id lens_upload_overlay, or if that view is
                // not a ComposeView.
                val overlayView = lensCameraActivity.findViewById<View>(R.id.lens_upload_overlay) as ComposeView
                return LensUploadOverlay(
                    lensCameraActivity,
                    uploadViewModel,
                    overlayView,
                    `ComponentDialog$$ExternalSyntheticLambda2`(lensCameraActivity, 1.toByte()),
                    `GapComposer$$ExternalSyntheticLambda2`(lensCameraActivity, 2.toByte()),
                )
            }
        }
    }
}
