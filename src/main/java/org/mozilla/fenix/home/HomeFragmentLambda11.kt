/*
 * Either navigates from the home fragment to the private tabs unlock screen with HOME_PAGE as the
 * origin, or builds an Analytics component from the app's components.
 */
package org.mozilla.fenix.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import org.mozilla.fenix.R
import org.mozilla.fenix.components.Analytics
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.pbmlock.NavigationOrigin

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda11(
    val capture: Any?,
    val id: Byte,
) : Function0<Any?> {
  public override fun invoke(): Any? {
    when (id.toInt()) {
      0 -> {
        val controller = (capture as HomeFragment).findNavController()
        val origin = NavigationOrigin.HOME_PAGE
        val argResId = R.id.action_global_unlockPrivateTabsFragment
        val arg = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. A Kotlin enum that is not Parcelable still matches the Serializable
        // branch, because every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(NavigationOrigin::class.java)) {
          arg.putParcelable("navigationOrigin", origin as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(NavigationOrigin::class.java)) {
          arg.putSerializable("navigationOrigin", origin)
        } else {
          throw UnsupportedOperationException("${NavigationOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Passing null navigation options leaves the destination action's own options in effect.
        controller.navigate(argResId, arg, null)
        return Unit
      }
      else -> return (capture as Components).let {
        Analytics(
            context = it.context,
            settings = it.settings,
            nimbusEventStore = it.nimbus,
            visualCompletenessQueue = it.performance.visualCompletenessQueue,
        )
      }
    }
  }
}
