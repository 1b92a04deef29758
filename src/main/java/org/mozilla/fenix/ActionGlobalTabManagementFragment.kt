/*
 * Describes navigation to the tab management screen as a value. The constructor captures four
 * arguments, and each read of `arguments` packs them into a new Bundle, storing page and
 * accessPoint as Parcelable or Serializable according to their types. equals, hashCode and
 * toString all use the same four fields, so instances built from equal values compare and hash
 * alike.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.tabstray.redux.state.Page
import org.mozilla.fenix.tabstray.ui.AccessPoint

internal class ActionGlobalTabManagementFragment(
    private val enterMultiselect: Boolean,
    private val page: Page,
    private val accessPoint: AccessPoint,
    private val groupId: String?,
) : NavDirections {
    override val actionId: Int = R.id.action_global_tabManagementFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("enterMultiselect", this.enterMultiselect)
            // The check is made on the class, not the value, so the branch taken is fixed for each
            // type. An enum without Parcelable support takes the Serializable branch because every
            // Java enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(Page::class.java)) {
                result.putParcelable("page", this.page as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Page::class.java)) {
                result.putSerializable("page", this.page as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(AccessPoint::class.java)) {
                result.putParcelable("accessPoint", this.accessPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccessPoint::class.java)) {
                result.putSerializable("accessPoint", this.accessPoint as Serializable)
            }

            result.putString("groupId", this.groupId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false

        val that: ActionGlobalTabManagementFragment = other as ActionGlobalTabManagementFragment
        if (this.enterMultiselect != that.enterMultiselect) return false
        if (this.page != that.page) return false
        if (this.accessPoint != that.accessPoint) return false
        return if (this.groupId != that.groupId) false else true
    }

    override fun hashCode(): Int {
        // A Boolean hashes to 1231 for true and 1237 for false, so with enterMultiselect true the
        // fold starts at 1231. Each later step multiplies by 31 before adding the next field's
        // hash, and a null groupId adds 0.
        var result = this.enterMultiselect.hashCode()
        result = 31 * result + this.page.hashCode()
        result = 31 * result + this.accessPoint.hashCode()
        result = 31 * result + (this.groupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalTabManagementFragment(enterMultiselect=${this.enterMultiselect}, page=${this.page}, accessPoint=${this.accessPoint}, groupId=${this.groupId})"
    }
}
