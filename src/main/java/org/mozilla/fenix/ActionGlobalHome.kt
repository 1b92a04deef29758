/*
 * Describes a navigation to the home destination as NavDirections. The constructor fixes five
 * values, actionId names the navigation action, and each read of arguments builds a new Bundle
 * from those values for the navigation library to pass along. equals, hashCode and toString all
 * cover the same five fields, so two instances built from equal values compare equal and hash
 * alike.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.components.metrics.MetricsUtils

internal class ActionGlobalHome(
    private val sessionToDelete: String?,
    private val sessionToStartSearchFor: String?,
    private val searchAccessPoint: MetricsUtils.Source,
    private val focusOnAddressBar: Boolean,
    private val startVoiceSearch: Boolean,
) : NavDirections {
    override val actionId: Int = R.id.action_global_home

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalHome) return false
        if (sessionToDelete != other.sessionToDelete) return false
        if (sessionToStartSearchFor != other.sessionToStartSearchFor) return false
        if (searchAccessPoint != other.searchAccessPoint) return false
        if (focusOnAddressBar != other.focusOnAddressBar) return false
        if (startVoiceSearch != other.startVoiceSearch) return false

        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Either session string may be null, and putString then stores a null value under that
            // key.
            result.putString("sessionToDelete", this.sessionToDelete)
            result.putString("sessionToStartSearchFor", this.sessionToStartSearchFor)
            // The Bundle method for the access point is picked at runtime from the interfaces
            // MetricsUtils.Source implements. Parcelable is tried first, then Serializable. If it
            // is neither, no search_access_point entry is written.
            if (Parcelable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
                result.putParcelable("search_access_point", this.searchAccessPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MetricsUtils.Source::class.java)) {
                result.putSerializable("search_access_point", this.searchAccessPoint as Serializable)
            }
            result.putBoolean("focusOnAddressBar", this.focusOnAddressBar)
            result.putBoolean("startVoiceSearch", this.startVoiceSearch)
            return result
        }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, with a null string counting as 0, and
        // Boolean hashes are 1231 for true and 1237 for false. With both strings null and both
        // flags false, the steps give 0, 0, h, 31*h + 1237, then 31*(31*h + 1237) + 1237, where h
        // is the access point's hash.
        var result = sessionToDelete?.hashCode() ?: 0
        result = 31 * result + (sessionToStartSearchFor?.hashCode() ?: 0)
        result = 31 * result + searchAccessPoint.hashCode()
        result = 31 * result + focusOnAddressBar.hashCode()
        result = 31 * result + startVoiceSearch.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalHome(sessionToDelete=$sessionToDelete, " +
            "sessionToStartSearchFor=$sessionToStartSearchFor, " +
            "searchAccessPoint=$searchAccessPoint, focusOnAddressBar=$focusOnAddressBar, " +
            "startVoiceSearch=$startVoiceSearch)"
    }
}
