/*
 * Defines the navigation actions that lead away from the settings screen, with one private
 * NavDirections class per destination. Each class pairs an action id from R with the argument
 * Bundle for that destination. A navigation caller reads actionId and arguments, and arguments
 * builds a new Bundle on every read. Twelve classes have no fields and write only a null
 * "preference_to_scroll_to". Three take a FenixFxAEntryPoint and write it as Parcelable or
 * Serializable. The secret-settings action writes the same two keys that
 * SettingsFragmentArgs.fromBundle reads. Equality and hashing follow each class's fields, so all
 * instances of a field-less class compare equal.
 */
package org.mozilla.fenix.settings

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import org.mozilla.fenix.R
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

import androidx.navigation.NavDirections

/**
 * The action classes are private nested types, so code outside this object can neither name nor
 * construct them.
 */
object SettingsFragmentDirections {

    /**
     * This action goes to account settings. It takes no constructor parameters, so every instance
     * has the same id and produces an equal Bundle.
     */
    private class ActionSettingsFragmentToAccountSettingsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_accountSettingsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               // The key is written with a null value instead of being left out. A containsKey
               // check then reports true and getString returns null, so a reader like
               // SettingsFragmentArgs.fromBundle ends up with a null preference either way.
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // With no fields to compare, any instance of this class equals any other.
            if (other !is ActionSettingsFragmentToAccountSettingsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            // Returns the constant 0 so that equal instances always hash alike, which keeps
            // hashing consistent with the field-less equals.
            var result = 0
            return result
        }
        override fun toString(): String {
            // The text is fixed and names the null preference key as though it were a field.
            return "ActionSettingsFragmentToAccountSettingsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the private-browsing action. It has the same shape as the account-settings action
     * and differs only in the R action id.
     */
    private class ActionSettingsFragmentToPrivateBrowsingFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_privateBrowsingFragment
        override val arguments: Bundle
           get() {
               // A new Bundle is built on each read of arguments, so a caller that adds keys to
               // one result does not change the next one.
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToPrivateBrowsingFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToPrivateBrowsingFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the accessibility action, with no fields and only the null preference key in its
     * Bundle.
     */
    private class ActionSettingsFragmentToAccessibilityFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_accessibilityFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToAccessibilityFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToAccessibilityFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This action goes to the account-problem screen. The entrypoint is its only field, and both
     * the Bundle and equality depend on it.
     */
    private class ActionSettingsFragmentToAccountProblemFragment(
        public val entrypoint: FenixFxAEntryPoint
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_accountProblemFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               // The Bundle writer is chosen at run time by checking the declared
               // FenixFxAEntryPoint class. Parcelable is tested first, so a type that implements
               // both interfaces is stored with putParcelable. An enum takes the Serializable
               // branch, because every Java enum implements Serializable.
               if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                   result.putParcelable("entrypoint", this.entrypoint as Parcelable)
               } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                   result.putSerializable("entrypoint", this.entrypoint as Serializable)
               } else {
                   // This branch runs only when the type implements neither interface. The
                   // exception is raised when arguments is read, not when the action is
                   // constructed.
                   throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                           " must implement Parcelable or Serializable or must be an Enum.")
               }
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToAccountProblemFragment) return false
            // Two actions are equal only when their entrypoints are equal under the entrypoint's
            // own equals.
            if (entrypoint != other.entrypoint) return false
            return true
        }
        override fun hashCode(): Int {
            // The hash is the entrypoint's hash alone, which matches an equals that compares only
            // that field.
            var result = entrypoint.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToAccountProblemFragment(entrypoint=" + entrypoint + ")"
        }
    }

    /**
     * This is the customization action, built like the other field-less actions with its own
     * action id.
     */
    private class ActionSettingsFragmentToCustomizationFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_customizationFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               // Only the preference key is written; "search_in_progress" is not put, so a reader
               // has to supply its own default for it.
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToCustomizationFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToCustomizationFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This action opens the links-in-apps screen, with no fields and a constant hash of 0.
     */
    private class ActionSettingsFragmentToOpenLinksInAppsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_openLinksInAppsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToOpenLinksInAppsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToOpenLinksInAppsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the tabs-settings action. All instances are interchangeable because equals looks
     * only at the type.
     */
    private class ActionSettingsFragmentToTabsSettingsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_tabsSettingsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToTabsSettingsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToTabsSettingsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the home-settings action, with the same null-preference Bundle as its siblings.
     */
    private class ActionSettingsFragmentToHomeSettingsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_homeSettingsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToHomeSettingsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToHomeSettingsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the site-permissions action, with no parameters and the same argument layout as the
     * other field-less actions.
     */
    private class ActionSettingsFragmentToSitePermissionsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_sitePermissionsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToSitePermissionsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToSitePermissionsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the data-choices action. Its Bundle holds one key whose value is null.
     */
    private class ActionSettingsFragmentToDataChoicesFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_dataChoicesFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToDataChoicesFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToDataChoicesFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the downloads-settings action, built the same way as the other field-less actions.
     */
    private class ActionSettingsFragmentToOpenDownloadsSettingsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_openDownloadsSettingsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToOpenDownloadsSettingsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToOpenDownloadsSettingsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the tracking-protection action. Its toString reports a null preference to match the
     * Bundle it writes.
     */
    private class ActionSettingsFragmentToTrackingProtectionFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_trackingProtectionFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToTrackingProtectionFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToTrackingProtectionFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This is the AI-controls action, with no fields and a Bundle that holds only the null
     * preference key.
     */
    private class ActionSettingsFragmentToAiControlsFragment(
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_aiControlsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               result.putString("preference_to_scroll_to", null)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToAiControlsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = 0
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToAiControlsFragment(preferenceToScrollTo=null)"
        }
    }

    /**
     * This action goes to IP protection and takes an entrypoint, as the account-problem action
     * does. It also writes a "start_auth_flow" flag.
     */
    private class ActionSettingsFragmentToIpProtectionFragment(
        public val entrypoint: FenixFxAEntryPoint
        ) : NavDirections {
        /**
         * The flag is fixed at false and is not a constructor parameter. Every instance therefore
         * writes false, and toString can state that value literally.
         */
        public val startAuthFlow: Boolean = false
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_ipProtectionFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               // The boolean is added before the entrypoint type check. If that check throws, the
               // partly filled Bundle is discarded along with the exception.
               result.putBoolean("start_auth_flow", this.startAuthFlow)
               if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                   result.putParcelable("entrypoint", this.entrypoint as Parcelable)
               } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                   result.putSerializable("entrypoint", this.entrypoint as Serializable)
               } else {
                   throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                           " must implement Parcelable or Serializable or must be an Enum.")
               }
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToIpProtectionFragment) return false
            if (entrypoint != other.entrypoint) return false
            // Because startAuthFlow is always false in every instance, the entrypoint comparison
            // above is what decides equality.
            if (startAuthFlow != other.startAuthFlow) return false
            return true
        }
        override fun hashCode(): Int {
            var result = entrypoint.hashCode()
            // The two hashes are combined as 31 * entrypoint.hashCode() + false.hashCode(). For an
            // entrypoint that hashes to 2, this gives 62 + 1237 = 1299.
            result = 31 * result + startAuthFlow.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToIpProtectionFragment(entrypoint=" + entrypoint + ", " +
                    "startAuthFlow=false)"
        }
    }

    /**
     * This is the turn-on-sync action. It writes only the entrypoint, choosing Parcelable or
     * Serializable in the same order as the account-problem action and failing the same way.
     */
    private class ActionSettingsFragmentToTurnOnSyncFragment(
        public val entrypoint: FenixFxAEntryPoint
        ) : NavDirections {
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_turnOnSyncFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                   result.putParcelable("entrypoint", this.entrypoint as Parcelable)
               } else if (Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                   result.putSerializable("entrypoint", this.entrypoint as Serializable)
               } else {
                   throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                           " must implement Parcelable or Serializable or must be an Enum.")
               }
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToTurnOnSyncFragment) return false
            if (entrypoint != other.entrypoint) return false
            return true
        }
        override fun hashCode(): Int {
            var result = entrypoint.hashCode()
            return result
        }
        override fun toString(): String {
            return "ActionSettingsFragmentToTurnOnSyncFragment(entrypoint=" + entrypoint + ")"
        }
    }

    /**
     * This is the secret-settings action. It keeps preferenceToScrollTo and searchInProgress as
     * fixed member values of null and false rather than constructor parameters, so every instance
     * builds the same Bundle.
     */
    private class ActionSettingsFragmentToSecretSettingsFragment(
        ) : NavDirections {
        public val preferenceToScrollTo: String? = null
        public val searchInProgress: Boolean = false
        override val actionId: Int
           get() = R.id.action_settingsFragment_to_secretSettingsFragment
        override val arguments: Bundle
           get() {
               val result = Bundle()
               // These are the two keys that SettingsFragmentArgs.fromBundle reads. Both are
               // present, so that reader takes its containsKey branches and gets a null preference
               // and false.
               result.putString("preference_to_scroll_to", this.preferenceToScrollTo)
               result.putBoolean("search_in_progress", this.searchInProgress)
               return result
           }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSettingsFragmentToSecretSettingsFragment) return false
            if (preferenceToScrollTo != other.preferenceToScrollTo) return false
            if (searchInProgress != other.searchInProgress) return false
            return true
        }
        override fun hashCode(): Int {
            // With the fixed values this evaluates to 31 * 0 + 1237 = 1237, the same hash as
            // SettingsFragmentArgs(null, false). The two still never compare equal, because each
            // class's equals checks its own type.
            var result = preferenceToScrollTo?.hashCode() ?: 0
            result = 31 * result + searchInProgress.hashCode()
            return result
        }
        override fun toString(): String {
            // The literal text matches the fixed values, so it stays correct only while those
            // member values stay null and false.
            return "ActionSettingsFragmentToSecretSettingsFragment(preferenceToScrollTo=null, " +
                    "searchInProgress=false)"
        }
    }
}
