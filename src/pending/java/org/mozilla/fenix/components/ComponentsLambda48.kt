/*
 * Builds a preferences-backed client UUID through a lambda over the context.
 */
package org.mozilla.fenix.components

class ComponentsLambda48(val receiver: Components) : () -> Any? {
   override fun invoke(): Any {
      return PrefsBackedClientUuid(ClientUuidCompanionLambda0(receiver.context))
   }
}
