package org.mozilla.fenix.components

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.MainScope
import mozilla.components.feature.addons.update.DefaultAddonUpdater
import mozilla.components.support.base.android.NotificationsDelegate
import org.mozilla.fenix.home.HomeFragmentLambda11
import org.mozilla.fenix.home.HomeFragmentLambda20
import org.mozilla.fenix.home.collections.migration.DefaultCollectionsMigrationRepository
import org.mozilla.fenix.ipprotection.store.DefaultIPProtectionPromptRepository
import org.mozilla.fenix.termsofuse.TermsOfUseManager
import org.mozilla.fenix.termsofuse.store.DefaultTermsOfUsePromptRepository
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

    /**
     * The use cases that the screens and the activity call.
     */
    val useCases by lazy { UseCases(context, core.store) }

    /**
     * What the app defers until its first screen is drawn.
     */
    val performance by lazy { PerformanceComponent(applicationScope) }

    /**
     * The app's crash reporting and metrics.
     */
    val analytics by lazy { HomeFragmentLambda11(this, 1)() as Analytics }

    /**
     * Shows the app's notifications.
     */
    val notificationsDelegate by lazy { ComponentsLambda45(this, 0)() as NotificationsDelegate }

    /**
     * The services that run beside the screens, such as the user's account.
     */
    val backgroundServices by lazy { BackgroundServices(analytics.crashReporter) }

    /**
     * The features that the AI controls settings turn on and off.
     */
    val aiFeatureRegistry by lazy { AIFeatureRegistry() }

    /**
     * Whether to tell the user that the collections moved to tab groups.
     */
    val collectionsMigrationRepository by lazy { DefaultCollectionsMigrationRepository(settings) }

    /**
     * Whether and when to offer IP protection to the user.
     */
    val ipProtectionPromptRepository by lazy { ComponentsLambda35(this, 0)() as DefaultIPProtectionPromptRepository }

    /**
     * Looks for updates of the installed add-ons twice a day.
     */
    val addonUpdater by lazy { HomeFragmentLambda20(this, 1)() as DefaultAddonUpdater }

    /**
     * Whether and when to prompt the user to accept the terms of use.
     */
    val termsOfUsePromptRepository by lazy { ComponentsLambda31(this, 0)() as DefaultTermsOfUsePromptRepository }

    /**
     * Decides when the terms of use prompt shows.
     */
    val termsOfUseManager by lazy { ComponentsLambda32(this)() as TermsOfUseManager }
}
