/*
 * Rebuilds the settings screen's navigation arguments from a Bundle by reading the keys
 * "preference_to_scroll_to" and "search_in_progress". A missing key falls back to null or false,
 * the same values as the constructor defaults. Equality, hashing and text output are written out
 * by hand over the same two fields.
 */
package org.mozilla.fenix.settings

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Navigation arguments for the settings fragment.
 * @property preferenceToScrollTo Preference key to scroll to when the fragment is displayed.
 * @property searchInProgress Whether a search is in progress.
 */
data class SettingsFragmentArgs(
    val preferenceToScrollTo: String? = null,
    val searchInProgress: Boolean = false
) : NavArgs {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // anything the bundle has to unparcel is resolved with the app's classes.
            bundle.setClassLoader(SettingsFragmentArgs::class.java.classLoader)
            val __preferenceToScrollTo : String?
            if (bundle.containsKey("preference_to_scroll_to")) {
                __preferenceToScrollTo = bundle.getString("preference_to_scroll_to")
            } else {
                __preferenceToScrollTo = null
            }
            val __searchInProgress : Boolean
            if (bundle.containsKey("search_in_progress")) {
                __searchInProgress = bundle.getBoolean("search_in_progress")
            } else {
                __searchInProgress = false
            }
            return SettingsFragmentArgs(
                    __preferenceToScrollTo,
                    __searchInProgress
                    )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SettingsFragmentArgs

        if (preferenceToScrollTo != other.preferenceToScrollTo) return false
        if (searchInProgress != other.searchInProgress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = preferenceToScrollTo?.hashCode() ?: 0
        // A null preference contributes 0, so for (null, false) the result is 31 * 0 +
        // false.hashCode(), which is 1237 on the JVM.
        result = 31 * result + searchInProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingsFragmentArgs(" +
                "preferenceToScrollTo=$preferenceToScrollTo" +
                ", searchInProgress=$searchInProgress" +
                ")"
    }
}
