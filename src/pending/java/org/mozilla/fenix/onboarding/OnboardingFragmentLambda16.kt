/*
 * Chooses a composable body by classId: an onboarding fragment's screen content, the Glean debug
 * tools screen, or the startup-crash screen for a given store. Only the Glean branch reads the
 * changed flags to skip; the other two ignore p2 and always compose.
 */
package org.mozilla.fenix.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import org.mozilla.fenix.debugsettings.gleandebugtools.GleanDebugToolsStore
import org.mozilla.fenix.debugsettings.gleandebugtools.ui.GleanDebugToolsScreen
import org.mozilla.fenix.startupCrash.StartupCrashScreen
import org.mozilla.fenix.startupCrash.StartupCrashStore

class OnboardingFragmentLambda16(
    private val captured: Any,
    i: Int,
    private val classId: Byte,
) : Function2<Any?, Any?, Any> {
    /**
     * The secondary constructor fixes classId to 1 and passes 0 for i, which invoke never reads.
     */
    constructor(gleanDebugToolsStore: GleanDebugToolsStore) : this(gleanDebugToolsStore, 0, 1.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (classId.toInt()) {
            0 -> {
                val fragment = captured as OnboardingFragment
                val composer = p1 as Composer
                // The flags come only from updateChangedFlags, so the fragment's content is always
                // recomposed when this runs.
                fragment.ScreenContent(updateChangedFlags(1), composer)
                Unit
            }

            1 -> {
                val store = captured as GleanDebugToolsStore
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits equal to 2 mark the inputs as unchanged, which lets
                // shouldExecute skip to the group end.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    GleanDebugToolsScreen(store, null, composer, 8, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val store = captured as StartupCrashStore
                val composer = p1 as Composer
                // The store is passed in from outside rather than built here, so its state
                // persists between calls.
                StartupCrashScreen(store, composer, updateChangedFlags(9))
                Unit
            }
        }
    }
}
