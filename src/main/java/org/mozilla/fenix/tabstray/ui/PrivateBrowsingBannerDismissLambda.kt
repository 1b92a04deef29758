/*
 * Clearing the setting keeps the banner hidden on later renders. The negative-click telemetry is
 * recorded after the setting changes.
 */
package org.mozilla.fenix.tabstray.ui

import org.mozilla.fenix.GleanMetrics.PrivateBrowsingLocked
import org.mozilla.fenix.ext.requireComponents

/**
 * Stops showing the private browsing lock banner and records the negative click.
 */
class PrivateBrowsingBannerDismissLambda(
    val fragment: TabManagementFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.requireComponents.settings.shouldShowLockPbmBanner = false
        PrivateBrowsingLocked.bannerNegativeClicked.record()
    }
}
