/*
 * Runs a zero-argument action: classId 0 calls an onboarding fragment callback under a strict-mode
 * allowance, and any other value dispatches CreditCards navigation to a debug drawer store.
 */
package org.mozilla.fenix.onboarding

import org.mozilla.fenix.debugsettings.store.DebugDrawerAction
import org.mozilla.fenix.debugsettings.store.DebugDrawerStore
import org.mozilla.fenix.ext.application

class OnboardingFragmentLambda10(
    private val captured: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId.toInt()) {
            0 -> {
                val fragment = captured as OnboardingFragment
                // OnboardingFragmentLambda26 runs while the violation described by
                // OnboardingFragmentDefaultBrowserPromptViolation is allowed.
                fragment.requireContext().application.components.strictMode.allowViolation(
                    OnboardingFragmentDefaultBrowserPromptViolation.INSTANCE,
                    OnboardingFragmentLambda26(fragment, 0),
                )
                Unit
            }

            else -> {
                (captured as DebugDrawerStore).dispatch(DebugDrawerAction.NavigateTo.CreditCards)
                Unit
            }
        }
}
