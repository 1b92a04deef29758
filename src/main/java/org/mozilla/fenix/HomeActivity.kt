package org.mozilla.fenix

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import org.mozilla.fenix.bindings.HomepageTabBinding
import org.mozilla.fenix.browser.browsingmode.BrowsingModeManager
import org.mozilla.fenix.downloads.DownloadSnackbar
import org.mozilla.fenix.experiments.UninstallSurveyManager
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.home.intent.HomeIntentProcessor
import org.mozilla.fenix.privacyreport.PrivacyReportNotificationScheduler
import org.mozilla.fenix.translations.TranslationsAIControllableFeatureRegistrar

/**
 * The launcher activity: it hosts the navigation host, which starts at the home screen.
 */
open class HomeActivity : AppCompatActivity() {
    val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    val browsingModeManager by lazy { BrowsingModeManager(components.appStore) }
    val aboutHomeBinding by lazy { HomeActivityExternalSyntheticLambda29(this, 0)() as AboutHomeBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navHost.navController.setGraph(R.xml.nav_graph)
        if (savedInstanceState == null) processIntent(intent)
    }

    /**
     * The processors that each intent the activity receives is handed to, in order, until one
     * handles it.
     */
    @Suppress("UNCHECKED_CAST")
    val externalSourceIntentProcessors by lazy {
        HomeActivityExternalSyntheticLambda21(this, 0)() as List<HomeIntentProcessor>
    }

    /**
     * Offers the survey on why the user uninstalls the app.
     */
    val uninstallSurveyManager by lazy { HomeActivityExternalSyntheticLambda22(this, 0)() as UninstallSurveyManager }

    /**
     * Opens an extension's options page when the extension asks for it.
     */
    val webExtensionOptionsPageObserver by lazy { HomeActivityExternalSyntheticLambda23(this)() }

    /**
     * Binds the tabs that show the homepage.
     */
    val homepageTabBinding by lazy { HomeActivityExternalSyntheticLambda30(this, 0)() as HomepageTabBinding }

    /**
     * Tells the user of finished and failed downloads.
     */
    val downloadSnackbar by lazy { HomeActivityExternalSyntheticLambda31(this)() as DownloadSnackbar }

    /**
     * Schedules the notification of the privacy report.
     */
    val privacyReportNotificationScheduler by lazy {
        HomeActivityExternalSyntheticLambda24(this, 0)() as PrivacyReportNotificationScheduler
    }

    /**
     * Registers translations among the features that the AI controls turn on and off.
     */
    val translationsRegistrar by lazy {
        HomeActivityExternalSyntheticLambda27(this, 0)() as TranslationsAIControllableFeatureRegistrar
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    /**
     * Opens the options page at [optionsPageUrl] of the extension [webExtensionId], named
     * [webExtensionName].
     */
    fun openOptionsPage(webExtensionId: String, webExtensionName: String?, optionsPageUrl: String?) {
        navHost.navController.navigate(
            NavGraphDirections.actionGlobalWebExtensionActionOptionsPageFragment(optionsPageUrl, webExtensionName, webExtensionId),
        )
    }

    /**
     * Hands [intent] to the processors until one handles it.
     */
    private fun processIntent(intent: Intent) =
        externalSourceIntentProcessors.any { it.process(intent, navHost.navController) }
}
