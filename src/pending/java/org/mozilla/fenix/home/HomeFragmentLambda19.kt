/*
 * Returns the toolbar bounds stored on the fragment, converted by toScreenRect against the given
 * view and read fresh on each call.
 */
package org.mozilla.fenix.home

import androidx.compose.ui.platform.ComposeView

class HomeFragmentLambda19(
    public val fragment: HomeFragment,
    public val view: ComposeView,
) : Function0<Any?> {
  public override fun invoke(): Any? =
      HomeFragment.toScreenRect(fragment.toolbarBoundsInRoot, view)
}
