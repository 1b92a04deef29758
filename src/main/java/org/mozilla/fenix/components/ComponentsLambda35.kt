/*
 * Three initializer bodies share one () -> Any? and are picked by id. Id 0 builds an IP-protection
 * prompt repository from Components settings. Id 1 runs a passed-in function. Other ids switch the
 * customization fragment's theme.
 */
package org.mozilla.fenix.components

import org.mozilla.fenix.ipprotection.store.DefaultIPProtectionPromptRepository
import org.mozilla.fenix.settings.CustomizationFragment

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda35(val receiver: Any, val id: Byte) : () -> Any? {
   override fun invoke(): Any? {
      return when (id.toInt()) {
         0 -> DefaultIPProtectionPromptRepository((receiver as Components).settings)
         1 -> {
            @Suppress("UNCHECKED_CAST")
            val action = receiver as () -> Any?
            action.invoke()
            // The wrapped function's own result is dropped, so callers get true whatever it
            // returned.
            true
         }
         else -> {
            (receiver as CustomizationFragment).setNewTheme(1)
            Unit
         }
      }
   }
}
