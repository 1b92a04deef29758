/*
 * Saves the onboarding page index it receives into settings; a non-Int argument makes the cast
 * throw.
 */
package org.mozilla.fenix.onboarding

import org.mozilla.fenix.ext.requireComponents
import org.mozilla.fenix.utils.Settings

class OnboardingFragmentLambda14(
    @JvmField
    val fragment: OnboardingFragment,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val pageIndex = p1 as Int
        val settings: Settings = fragment.requireComponents.settings
        settings.onboardingCurrentPageIndex = pageIndex
        return Unit
    }
}
