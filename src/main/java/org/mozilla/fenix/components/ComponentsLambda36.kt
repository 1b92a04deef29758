/*
 * Creates a new Ads component from the Components context on each call.
 */
package org.mozilla.fenix.components

class ComponentsLambda36(val receiver: Components) : () -> Any? {
   override fun invoke(): Any {
      return Ads(receiver.context)
   }
}
