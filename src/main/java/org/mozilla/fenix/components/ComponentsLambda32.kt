/*
 * Builds a TermsOfUseManager over the Components prompt repository on every invoke call.
 */
package org.mozilla.fenix.components

import org.mozilla.fenix.termsofuse.TermsOfUseManager

class ComponentsLambda32(val receiver: Components) : () -> Any? {
   override fun invoke(): Any {
      return TermsOfUseManager(receiver.termsOfUsePromptRepository)
   }
}
