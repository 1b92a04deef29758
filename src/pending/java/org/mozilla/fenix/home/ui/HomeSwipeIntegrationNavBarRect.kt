/*
 * Adapts a HomeSwipeIntegration into a Rect-returning function that asks the integration for
 * navBarLayoutRect() on every call.
 */
package org.mozilla.fenix.home.ui

import android.graphics.Rect

class HomeSwipeIntegrationNavBarRect(
    private val integration: HomeSwipeIntegration
) : () -> Rect {
    override fun invoke(): Rect {
        return integration.navBarLayoutRect()
    }
}
