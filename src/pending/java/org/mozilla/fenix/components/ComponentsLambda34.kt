/*
 * Builds UseCases from the context, the ads client provider and twelve lazy wrappers around other
 * initializer objects. Each of those dependencies is created only when UseCases first reads it.
 */
package org.mozilla.fenix.components

import org.mozilla.fenix.home.HomeFragmentLambda2
import org.mozilla.fenix.home.HomeFragmentLambda30
import org.mozilla.fenix.home.HomeFragmentLambda33
import org.mozilla.fenix.home.HomeFragmentLambda34

class ComponentsLambda34(val receiver: Components) : () -> Any? {
   override fun invoke(): Any {
      return UseCases(
         receiver.context,
         lazy(ComponentsLambda61(receiver)),
         lazy(ComponentsLambda64(receiver, 0)),
         lazy(ComponentsLambda65(receiver, 0)),
         lazy(ComponentsLambda66(receiver)),
         lazy(HomeFragmentLambda2(receiver, 1)),
         lazy(HomeFragmentLambda30(receiver, 1)),
         lazy(ComponentsLambda69(receiver)),
         lazy(HomeFragmentLambda33(receiver, 1)),
         lazy(HomeFragmentLambda34(receiver, 1)),
         receiver.ads.lazyAdsClientProvider,
         lazy(ComponentsLambda72(receiver, 0)),
         lazy(ComponentsLambda62(receiver)),
         lazy(ComponentsLambda63(receiver, 0))
      )
   }
}
