/*
 * Id 0 builds a collections migration repository over Components settings. Any other id casts
 * receiver to LoginExceptionDatabase_Impl and returns a new DAO bound to it, so the receiver type
 * must match the id.
 */
package org.mozilla.fenix.components

import mozilla.components.feature.logins.exceptions.db.LoginExceptionDao_Impl
import mozilla.components.feature.logins.exceptions.db.LoginExceptionDatabase_Impl
import org.mozilla.fenix.home.collections.migration.DefaultCollectionsMigrationRepository

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda39(val receiver: Any, val id: Byte) : () -> Any? {
   override fun invoke(): Any? {
      return when (id.toInt()) {
         0 -> DefaultCollectionsMigrationRepository((receiver as Components).settings)
         else -> LoginExceptionDao_Impl(receiver as LoginExceptionDatabase_Impl)
      }
   }
}
