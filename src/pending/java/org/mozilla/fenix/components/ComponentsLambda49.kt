/*
 * Assembles IPProtection from the engine, browser store, sync store, settings and context. It also
 * takes two lazy auth sources and one lazy dependency, and those three are created only on first
 * use.
 */
package org.mozilla.fenix.components

import org.mozilla.fenix.components.ipprotection.IPProtection
import org.mozilla.fenix.components.ipprotection.IPProtectionAuthSources
import org.mozilla.fenix.home.HomeFragmentLambda36
import org.mozilla.fenix.home.HomeFragmentLambda37

class ComponentsLambda49(val receiver: Components) : () -> Any? {
   override fun invoke(): Any {
      return IPProtection(
         receiver.core.engine,
         receiver.core.store,
         receiver.backgroundServices.syncStore,
         IPProtectionAuthSources(
            lazy(HomeFragmentLambda36(receiver, 1)), lazy(HomeFragmentLambda37(receiver, 1))
         ),
         lazy(ComponentsLambda75(receiver, 0)),
         receiver.settings,
         receiver.context
      )
   }
}
