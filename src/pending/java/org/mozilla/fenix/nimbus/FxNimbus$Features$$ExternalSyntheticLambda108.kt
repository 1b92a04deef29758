/*
 * Acts as one two-argument function whose branch is fixed by classId. 0 builds a TermsOfUsePrompt
 * from Variables. 1 passes Variables and SharedPreferences to FxNimbusMessaging.Features. Any
 * other id treats the arguments as a Composer and an Int flag value and emits a BetaLabel.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.fenix.compose.BetaLabel

class `FxNimbus$Features$$ExternalSyntheticLambda108`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> TermsOfUsePrompt(p0 as Variables)
        
        classId == 1.toByte() -> FxNimbusMessaging.Features.`$r8$lambda$t_VX33uCp7dZAr20NyJlAn6SKLk`(p0 as Variables, p1 as SharedPreferences)
        else -> {
            val composer = p0 as Composer
            // Worked flags: p1 = 2 gives (2 and 3) == 2, so the first argument is false and the
            // second is 0. p1 = 3 gives true and 1.
            val intValue = p1 as Int
            // Runs the content only when the composition asks for it, otherwise skips the group
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                BetaLabel(null, composer, 0, 1)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
            
        }
    }
}
