/*
 * Passes the activity, held only through a WeakReference, together with the fragment's prompt
 * request launcher to maybeRequestDefaultBrowserPrompt.
 */
package org.mozilla.fenix.home

import java.lang.ref.WeakReference
import org.mozilla.fenix.HomeActivity

class HomeFragmentLambda22(
    val activity: HomeActivity,
    val fragment: HomeFragment,
) : Function0<Unit> {
  public override fun invoke() {
    maybeRequestDefaultBrowserPrompt(activity = WeakReference(activity), setToDefaultPromptRequestLauncher =
        fragment.setToDefaultPromptRequestLauncher)
  }
}
