/*
 * Runs as a Compose content lambda: classId picks the branch, captured is cast to that branch's
 * type, p1 supplies the Composer and p2 the changed-flag Int, and each branch returns Unit.
 */
package org.mozilla.fenix.onboarding

import androidx.compose.runtime.Composer
import mozilla.components.concept.storage.CreditCardsAddressesStorage
import org.mozilla.fenix.debugsettings.creditcards.CreditCardsTools

/**
 * classId 0 renders the fragment's ScreenContent. Any other value renders CreditCardsTools for a
 * CreditCardsAddressesStorage.
 */
class OnboardingFragmentLambda11(
    private val captured: Any,
    private val classId: Byte,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (classId.toInt()) {
            0 -> {
                val fragment = captured as OnboardingFragment
                val composer = p1 as Composer
                // The low two bits of changed decide shouldExecute's first argument: changed = 2
                // gives false, while 0, 1 or 3 give true.
                val changed = p2 as Int
                // When shouldExecute refuses, skipToGroupEnd must run instead so the composer's
                // groups stay balanced.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    fragment.ScreenContent(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Reached by every classId other than 0, so a captured value of another type
                // throws ClassCastException here.
                val storage = captured as CreditCardsAddressesStorage
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes 0 as the changed flags rather than forwarding p2.
                    CreditCardsTools(storage, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
