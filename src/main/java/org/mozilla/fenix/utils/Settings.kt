package org.mozilla.fenix.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.mozilla.fenix.Config
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.HomeScreenSection

/**
 * The app's settings, kept in [SharedPreferences]. A setting that the user never changed reads
 * its default, which some settings compute when they are read.
 */
class Settings(val appContext: Context) {
    val preferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Shown only for the run of the app in which the user unlocked the debug menu.
     */
    var showSecretDebugMenuThisSession = false

    var gridTabView by booleanPreference("pref_key_tab_view_grid") { true }
    var inactiveTabsAreEnabled by booleanPreference("pref_key_inactive_tabs") { true }
    var closeTabsAfterOneMonth by booleanPreference("pref_key_close_tabs_after_one_month") { false }
    var hasInactiveTabsAutoCloseDialogBeenDismissed by
        booleanPreference("pref_key_has_inactive_tabs_auto_close_dialog_dismissed") { false }
    var shouldShowInactiveTabsOnboardingPopup by
        booleanPreference("pref_key_should_show_inactive_tabs_popup") { true }
    var shouldShowAutoCloseTabsBanner by booleanPreference("pref_key_should_show_auto_close_tabs_banner") { true }
    var canShowCfr by booleanPreference("pref_key_can_show_cfr") { true }
    var privateBrowsingModeLocked by booleanPreference("pref_key_private_browsing_locked_enabled") { false }
    var shouldShowLockPbmBanner by booleanPreference("pref_key_should_show_pbm_banner") { true }
    var signedInFxaAccount by booleanPreference("pref_key_fxa_signed_in") { false }
    var currentWallpaperName by stringPreference("pref_key_current_wallpaper") { "default" }

    // Settings whose defaults come from the experiments, read when the setting is.
    var cfrPopupsEnabled by booleanPreference("pref_key_enable_cfr_popups") {
        FxNimbus.features.enablePopups.value().cfrPopupsEnabled
    }
    var privateBrowsingLockedFeatureEnabled by booleanPreference("pref_key_private_browsing_lock_feature") {
        FxNimbus.features.privateBrowsingLock.value().enabled
    }
    var enableHomepageAsNewTab by booleanPreference("pref_key_enable_homepage_as_new_tab") {
        FxNimbus.features.homepageAsNewTab.value().enabled
    }
    var tabGroupsEnabled by booleanPreference("pref_key_tab_groups") { FxNimbus.features.tabGroups.value().enabled }
    var tabGroupsDragAndDropEnabled by booleanPreference("pref_key_tab_groups_drag_and_drop") {
        Config.channel.isDebug || FxNimbus.features.tabGroupsDragAndDrop.value().enabled
    }
    var tabGroupsLiveReorderEnabled by booleanPreference("pref_key_tab_groups_live_reorder") {
        FxNimbus.features.tabGroupsLiveReorder.value().enabled
    }
    var tabGroupsOnboardingEnabled by booleanPreference("pref_key_tab_groups_onboarding") {
        Config.channel.isDebug || FxNimbus.features.tabGroupsOnboarding.value().enabled
    }
    var showTopSitesFeature by booleanPreference("pref_key_show_top_sites") {
        homescreenSections[HomeScreenSection.TOP_SITES] == true
    }

    /**
     * Whether collections show, until the experiment hides them for tab groups.
     */
    val collections: Boolean
        get() = !FxNimbus.features.collectionsToTabGroupsMigration.value().hideCollectionsUi

    private fun booleanPreference(key: String, default: () -> Boolean) =
        preference(key, default, { getBoolean(it, false) }, SharedPreferences.Editor::putBoolean)

    private fun stringPreference(key: String, default: () -> String) =
        preference(key, default, { getString(it, null)!! }, SharedPreferences.Editor::putString)

    /**
     * A setting stored under [key]; while it is not stored, it reads [default], asked anew on
     * each read.
     */
    private fun <T> preference(
        key: String,
        default: () -> T,
        get: SharedPreferences.(String) -> T,
        put: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
    ) = object : ReadWriteProperty<Settings, T> {
        override fun getValue(thisRef: Settings, property: KProperty<*>): T =
            if (preferences.contains(key)) preferences.get(key) else default()

        override fun setValue(thisRef: Settings, property: KProperty<*>, value: T) {
            put(preferences.edit(), key, value).apply()
        }
    }

    companion object {
        /**
         * Which sections the homepage shows, as the experiments give them.
         */
        val homescreenSections: Map<HomeScreenSection, Boolean>
            get() = FxNimbus.features.homescreen.value().sectionsEnabled

        const val PREFERENCES = "app_preferences"
    }
}
