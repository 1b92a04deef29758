package org.mozilla.fenix.settings.doh.info

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mozilla.components.compose.base.theme.localAcornColors
import org.mozilla.firefox.R

/**
 * Builds an icon that displays an up back affordance.
 */
val infoScreenIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.mozac_ic_back_24),
        contentDescription = stringResource(id = R.string.preference_doh_up_description),
        tint = localAcornColors.current.iconPrimary,
    )
}
