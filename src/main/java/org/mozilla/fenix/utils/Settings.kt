package org.mozilla.fenix.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings, kept in [SharedPreferences]. A setting that the user never changed reads
 * its default, which some settings compute when they are read.
 */
class Settings(val appContext: Context) {
    val preferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val packageName: String = appContext.packageName

    /**
     * Shown only for the run of the app in which the user unlocked the debug menu.
     */
    var showSecretDebugMenuThisSession = false

    var hasAcceptedTermsOfService by booleanPreference("pref_key_terms_accepted") { false }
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
    var onboardingCurrentPageIndex by intPreference("pref_key_onboarding_current_page_index") { 0 }
    var currentWallpaperName by stringPreference("pref_key_current_wallpaper") { "default" }

    private fun booleanPreference(key: String, default: () -> Boolean) =
        preference(key, default, { getBoolean(it, false) }, SharedPreferences.Editor::putBoolean)

    private fun intPreference(key: String, default: () -> Int) =
        preference(key, default, { getInt(it, 0) }, SharedPreferences.Editor::putInt)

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
        const val PREFERENCES = "app_preferences"
    }
}
