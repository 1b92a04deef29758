/*
 * Either registers an account observer for the home fragment with the account manager, tied to the
 * fragment's view lifecycle, or builds a NotificationsDelegate from the notification manager.
 */
package org.mozilla.fenix.home

import mozilla.components.support.base.android.NotificationsDelegate
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.ext.requireComponents

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda17(
    val capture: Any?,
    val id: Byte,
) : Function0<Any?> {
  public override fun invoke(): Any? = when (id.toInt()) {
    0 -> run {
      val fragment = capture as HomeFragment
      val view = fragment.view
      // Without a view there is no view lifecycle owner to bind to, so registration is skipped and
      // Unit is returned.
      if (view?.context == null) {
        return@run Unit
      }
      fragment.requireComponents.backgroundServices.accountManager.register(
          HomeFragmentAccountObserver(fragment), fragment.viewLifecycleOwner, false)
      Unit
    }
    else -> (capture as Components).let {
      NotificationsDelegate(notificationsManager = it.notificationManagerCompat)
    }
  }
}
