/*
 * Converts one onboarding card configuration into the UI model for an onboarding page, or, under
 * id 0, acts as an empty semantics block. The mapping copies the title, body, labels and image
 * resource, picks the page type from the card type's ordinal, and wraps any terms-of-service and
 * marketing extras into their view counterparts.
 */
package org.mozilla.fenix.tabgroups

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.mozilla.fenix.nimbus.ExtraCardData
import org.mozilla.fenix.nimbus.MarketingData
import org.mozilla.fenix.nimbus.OnboardingCardData
import org.mozilla.fenix.nimbus.OnboardingCardType
import org.mozilla.fenix.nimbus.TermsOfServiceData
import org.mozilla.fenix.onboarding.view.OnboardingMarketingData
import org.mozilla.fenix.onboarding.view.OnboardingPageUiData
import org.mozilla.fenix.onboarding.view.OnboardingTermsOfService

/**
 * Shared lambda: with [lambdaId] 0 it is an empty semantics block, otherwise it maps
 * an [OnboardingCardData] to an [OnboardingPageUiData] (or null when the card has no type).
 */
class TabGroupRowLambda3(val lambdaId: Byte) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val id = lambdaId.toInt()
        // Any nonzero id takes the mapping path; only id 0 reaches the semantics branch, which
        // returns Unit instead of page data.
        if (id != 0) {
            val onboardingCardData = obj as OnboardingCardData
            val extraCardData: ExtraCardData? = onboardingCardData.extraData
            val cardType: OnboardingCardType? = onboardingCardData.cardType
            var result: OnboardingPageUiData? = null
            // A card with no type yields null rather than a page, and none of its other fields are
            // read.
            if (cardType != null) {
                val ordinal = cardType.ordinal
                val type: OnboardingPageUiData.Type
                // The mapping relies on the declaration order of OnboardingCardType, so reordering
                // its constants changes the page type; for example, ordinal 2 gives SYNC_SIGN_IN.
                if (ordinal == 0) {
                    type = OnboardingPageUiData.Type.DEFAULT_BROWSER
                } else if (ordinal == 1) {
                    type = OnboardingPageUiData.Type.MARKETING_DATA
                } else if (ordinal == 2) {
                    type = OnboardingPageUiData.Type.SYNC_SIGN_IN
                } else {
                    // Any ordinal beyond 3 has no page type and ends the call with
                    // NoWhenBranchMatchedException.
                    if (ordinal != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    type = OnboardingPageUiData.Type.TERMS_OF_SERVICE
                }
                val resourceId = onboardingCardData.imageRes.resourceId
                val title: String = onboardingCardData.title
                val body: String = onboardingCardData.body
                val primaryButtonLabel: String = onboardingCardData.primaryButtonLabel
                val secondaryButtonLabel: String = onboardingCardData.secondaryButtonLabel
                // An empty secondary label becomes null, while a non-empty label is kept as is.
                val str = if (secondaryButtonLabel.length == 0) null else secondaryButtonLabel
                val termOfServiceData: TermsOfServiceData? = extraCardData?.termOfServiceData
                // Terms-of-service text is copied only when the extra data exists and carries that
                // section; otherwise this is null.
                val onboardingTermsOfService = if (termOfServiceData == null) null else OnboardingTermsOfService(termOfServiceData.subheaderOneText, termOfServiceData.subheaderTwoText, termOfServiceData.subheaderThreeText, termOfServiceData.lineOneText, termOfServiceData.lineOneLinkText, termOfServiceData.lineOneLinkUrl, termOfServiceData.lineTwoText, termOfServiceData.lineTwoLinkText, termOfServiceData.lineTwoLinkUrl, termOfServiceData.lineThreeText, termOfServiceData.lineThreeLinkText)
                val marketingData: MarketingData? = extraCardData?.marketingData
                var onboardingMarketingData: OnboardingMarketingData? = null
                if (marketingData != null) {
                    onboardingMarketingData = OnboardingMarketingData(marketingData.marketingCardVariant, marketingData.bodyLineOneText, marketingData.bodyLineOneLinkText, marketingData.bodyLineTwoText, marketingData.bodyLineThreeText)
                }
                result = OnboardingPageUiData(type, resourceId, title, body, primaryButtonLabel, str, onboardingTermsOfService, onboardingMarketingData)
            }
            return result
        } else {
            // Id 0 only checks that the argument is a semantics receiver and sets no properties.
            obj as SemanticsPropertyReceiver
        }
        return Unit
    }
}
