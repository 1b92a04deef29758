package mozilla.components.feature.addons.update

import android.content.Context
import mozilla.components.support.base.android.NotificationsDelegate
import mozilla.components.support.base.worker.Frequency

/**
 * Looks for updates of the installed add-ons at the given [frequency] and tells the user, through
 * the [notificationsDelegate], of those that need new permissions.
 */
class DefaultAddonUpdater(
    val applicationContext: Context,
    val frequency: Frequency,
    val notificationsDelegate: NotificationsDelegate,
)
