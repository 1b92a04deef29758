/*
 * Holds the inputs of BannerCardSection, so the banner call can run later as a (Composer, Int) ->
 * Unit. Two interactors are kept: interaactor is the PrivacyNoticeBannerInteractor and interactor
 * is the HomepageInteractor, and they are passed in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import org.mozilla.fenix.home.interactor.HomepageInteractor
import org.mozilla.fenix.home.store.NimbusMessageState
import org.mozilla.fenix.home.termsofuse.PrivacyNoticeBannerInteractor

/**
 * A wrapper class for banner card section composable function call
 */
class HomepageBannerLambda(
    val flag : Boolean,
    val state : NimbusMessageState,
    val interaactor : PrivacyNoticeBannerInteractor,
    val interactor : HomepageInteractor,
    parentChanged: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        return BannerCardSection(
            flag,
            state,
            interaactor,
            interactor,
            composer,
            updateChangedFlags(65),
        )
    }
}
