package org.mozilla.fenix.components

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.MainScope
import org.mozilla.fenix.utils.Settings

/**
 * The app's shared components, each built on first use.
 */
class Components(val context: Context) {
    val core by lazy { Core(context) }
    val settings by lazy { Settings(context) }
    val appStore by lazy { AppStore() }
    val nimbus by lazy { NimbusComponents(context) }
    val ads by lazy { ComponentsLambda36(this)() as Ads }
    val notificationManagerCompat by lazy { NotificationManagerCompat.from(context) }

    /**
     * Work that lasts as long as the app, not one screen.
     */
    val applicationScope = MainScope()
}
