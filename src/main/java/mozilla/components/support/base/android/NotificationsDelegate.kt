package mozilla.components.support.base.android

import androidx.core.app.NotificationManagerCompat

/**
 * Shows the app's notifications through [notificationsManager].
 */
class NotificationsDelegate(val notificationsManager: NotificationManagerCompat)
