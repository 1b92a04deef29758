/*
 * Builds the list of onboarding cards from the junoOnboarding feature and ignores its argument.
 * The cards pass three filters in order: a fixed one, one that checks conditions through the
 * messaging helper, and one set by filterFlag. They are then sorted, mapped, and stripped of null
 * results.
 */
package org.mozilla.fenix.onboarding

import org.mozilla.experiments.nimbus.NimbusMessagingHelperInterface
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.onboarding.view.OnboardingMapperLambda0
import org.mozilla.fenix.onboarding.view.OnboardingMapperLambda1
import org.mozilla.fenix.onboarding.view.OnboardingMapperLambda2
import org.mozilla.fenix.onboarding.view.OnboardingMapperSortedBy
import org.mozilla.fenix.tabgroups.TabGroupRowLambda3

class OnboardingFragmentLambda12(
    private val filterFlag: Boolean,
    private val conditions: Map<*, *>,
    private val messagingHelper: NimbusMessagingHelperInterface,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // The feature value is read on every invoke rather than cached here, so each call reflects
        // the current configuration.
        val cards = FxNimbus.features.junoOnboarding.value().cards.values
        // The sequence is lazy, so each card is filtered only when toList runs. An empty card map
        // yields an empty list.
        return cards.asSequence()
            .filter(OnboardingMapperLambda0())
            .filter(
                OnboardingMapperLambda1(
                    OnboardingFragmentLambda27(messagingHelper),
                    conditions,
                ),
            )
            .filter(OnboardingMapperLambda2(filterFlag))
            .sortedWith(OnboardingMapperSortedBy())
            .map(TabGroupRowLambda3(1))
            .filterNotNull()
            .toList()
    }
}
