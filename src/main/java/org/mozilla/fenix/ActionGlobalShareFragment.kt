/*
 * Navigation action to the share screen, carrying the ShareData items plus page, session, subject
 * and group details. arguments copies them into a new Bundle on each read. hashCode and toString
 * treat the array by its elements, while the other fields use their own hash and string forms.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections
import mozilla.components.concept.engine.prompt.ShareData

internal class ActionGlobalShareFragment(
    private val data: Array<ShareData>,
    private val showPage: Boolean,
    private val sessionId: String?,
    private val shareSubject: String?,
    private val shareGroupTitle: String?,
    private val shareGroupColor: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_global_shareFragment

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalShareFragment) return false
        if (data != other.data) return false
        if (showPage != other.showPage) return false
        if (sessionId != other.sessionId) return false
        if (shareSubject != other.shareSubject) return false
        if (shareGroupTitle != other.shareGroupTitle) return false
        if (shareGroupColor != other.shareGroupColor) return false

        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // putParcelableArray accepts the ShareData array directly because ShareData is
            // Parcelable. The three string fields below may be null and are then stored as null.
            result.putParcelableArray("data", this.data)
            result.putBoolean("showPage", this.showPage)
            result.putString("sessionId", this.sessionId)
            result.putString("shareSubject", this.shareSubject)
            result.putString("shareGroupTitle", this.shareGroupTitle)
            result.putInt("shareGroupColor", this.shareGroupColor)
            return result
        }

    override fun hashCode(): Int {
        // contentHashCode hashes the array by its elements, so arrays holding equal items give the
        // same start value. Each later field is folded in as 31 * result + hash, with null strings
        // counting as 0.
        var result = data.contentHashCode()
        result = 31 * result + showPage.hashCode()
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (shareSubject?.hashCode() ?: 0)
        result = 31 * result + (shareGroupTitle?.hashCode() ?: 0)
        result = 31 * result + shareGroupColor.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, whereas templating the array itself would print
        // only its type and identity hash.
        return "ActionGlobalShareFragment(data=${data.contentToString()}, showPage=$showPage, " +
            "sessionId=$sessionId, shareSubject=$shareSubject, shareGroupTitle=$shareGroupTitle, " +
            "shareGroupColor=$shareGroupColor)"
    }
}
