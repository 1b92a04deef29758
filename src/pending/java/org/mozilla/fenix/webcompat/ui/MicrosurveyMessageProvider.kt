/*
 * Builds a fresh MicrosurveyMessageController on every call from the fragment's app store and a
 * callback object made from the fragment.
 */
package org.mozilla.fenix.webcompat.ui

import mozilla.components.service.digitalassetlinks.local.`StatementApi$$ExternalSyntheticLambda4`
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.messaging.MicrosurveyMessageController
import org.mozilla.fenix.microsurvey.ui.MicrosurveyBottomSheetFragment

private class MicrosurveyMessageProvider(
    private val fragment: MicrosurveyBottomSheetFragment,
) : () -> MicrosurveyMessageController {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this must
     * run only while it is attached.
     */
    override fun invoke(): MicrosurveyMessageController =
        MicrosurveyMessageController(
            fragment.requireContext().components.appStore,
            `StatementApi$$ExternalSyntheticLambda4`(fragment, 1.toByte()),
        )
}
