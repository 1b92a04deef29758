package org.mozilla.fenix.nimbus

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import mozilla.components.ui.icons.R
import org.mozilla.experiments.nimbus.Variables

/**
 * Shared by two lambdas: [classId] 0 creates the [AlternativeAppLauncherIcon] feature,
 * any other value draws the vertical ellipsis icon.
 */
class AlternativeAppLauncherIconFactoryOrIcon : Function2<Any?, Any?, Any?> {
    private val classId: Byte

    constructor(classId: Byte) {
        this.classId = classId
    }

    override fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? {
        // Id 0 returns a new feature from p0 as Variables. Any other id draws the icon, with p0 as
        // Composer and p1 as Int.
        when (this.classId.toInt()) {
            0 -> return AlternativeAppLauncherIcon(p0 as Variables)
            else -> {
                // A composable lambda runs as a function of the composer and its change flags.
                @Suppress("UNCHECKED_CAST")
                (launcherEllipsisIcon as (Composer, Int) -> Unit).invoke(p0 as Composer, p1 as Int)
                return Unit
            }
        }
    }
}

/**
 * contentDescription is null, so accessibility services treat the icon as decorative.
 */
private val launcherEllipsisIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.mozac_ic_ellipsis_vertical_24),
        contentDescription = null,
    )
}
