/*
 * Id 0 builds a RelayEligibilityStore with one ClearLastUsedMiddleware. Any other id returns the
 * result of the BrowserSearch function called here, which needs no receiver.
 */
package org.mozilla.fenix.components

import mozilla.components.service.fxrelay.eligibility.RelayEligibilityStore
import mozilla.components.service.fxrelay.eligibility.middlewares.ClearLastUsedMiddleware
import org.mozilla.fenix.GleanMetrics.BrowserSearch

/**
 * Shared body of several initializers; [id] selects which one runs.
 */
class ComponentsLambda37(val id: Byte) : () -> Any? {
   override fun invoke(): Any? {
      return when (id.toInt()) {
         0 -> RelayEligibilityStore(3, listOf(ClearLastUsedMiddleware()))
         else -> BrowserSearch.`$r8$lambda$v0Jwn_UOs3GXzJJ9xTxFdrX1bT4`()
      }
   }
}
