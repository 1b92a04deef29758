/*
 * A one-argument function with two behaviours, picked by classId, and no captured target. Id 0
 * sets semantics on a SemanticsPropertyReceiver so the homepage can be found by its test tag. Any
 * other id turns an animated AnimationVector1D into a Dp.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda4 : Function1<Any?, Any?> {
    @JvmField
    val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(obj: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val receiver = obj as SemanticsPropertyReceiver
                // Test tags become visible as resource ids, so UI test tools outside Compose can
                // find the view.
                receiver.testTagsAsResourceId = true
                receiver.testTag = "homepage.view"
                return Unit
            }
            else -> {
                val value = (obj as AnimationVector1D).value
                // The float is used as-is as a Dp size, so a value of 16f gives 16.dp.
                return Dp(value)
            }
        }
    }
}
