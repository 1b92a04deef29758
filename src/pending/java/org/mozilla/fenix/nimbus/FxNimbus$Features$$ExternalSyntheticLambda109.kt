/*
 * Acts as one two-argument function chosen by classId. 0 builds JunoOnboarding from Variables. 1
 * forwards Variables and SharedPreferences to FxNimbusMessaging.Features. Any other id takes a
 * Composer and an Int flag value and draws a themed, content-free Box.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import org.mozilla.experiments.nimbus.Variables

class `FxNimbus$Features$$ExternalSyntheticLambda109`(@JvmField val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when{
        classId == 0.toByte() -> JunoOnboarding(p0 as Variables)
        
        classId == 1.toByte() -> FxNimbusMessaging.Features.`$r8$lambda$FRrrgOGGOC2CxIqmET7iFIA0vDs`(p0 as Variables, p1 as SharedPreferences)
        else -> {
            val composer = p0 as Composer
            val intValue = p1 as Int
            // Runs the content only when the composition asks for it, otherwise skips the group
            if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                // Reads the color scheme provided to the composition, so the fill follows
                // whichever theme is active around this call.
                val surfaceContainerHighest = composer.consume(LocalColorScheme).surfaceContainerHighest
                val shape = RectangleShape
                val modifier = Modifier.background(surfaceContainerHighest, shape)
                // The Box gets no content, so it only paints a rectangle in that surface color
                // with bounds set by its layout.
                Box(modifier, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
            
        }
    }
}
