package org.mozilla.fenix.components

import mozilla.components.feature.media.middleware.RecordingDevicesMiddleware
import mozilla.components.support.base.android.NotificationsDelegate

/**
 * Shared body of several initializers; [id] selects which one runs on [receiver].
 */
class ComponentsLambda45(val receiver: Any, val id: Byte) : () -> Any? {
   /**
    * Any id other than 0 sets the flag on a RecordingDevicesMiddleware receiver and returns Unit.
    */
   override fun invoke(): Any? {
      return when (id.toInt()) {
         0 -> NotificationsDelegate((receiver as Components).notificationManagerCompat)
         else -> {
            (receiver as RecordingDevicesMiddleware).isShowingNotification = true
            Unit
         }
      }
   }
}
