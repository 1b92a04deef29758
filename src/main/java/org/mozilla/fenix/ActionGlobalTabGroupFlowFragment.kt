/*
 * Navigation action to the tab group flow screen, taking a TabGroupFlowEntryPoint.ViewGroup value
 * as its single argument, equality key and hash source.
 */
package org.mozilla.fenix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.mozilla.fenix.tabgroups.flow.TabGroupFlowEntryPoint

internal class ActionGlobalTabGroupFlowFragment(
    private val entryPoint: TabGroupFlowEntryPoint.ViewGroup,
) : NavDirections {
    override val actionId: Int = R.id.action_global_tabGroupFlowFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalTabGroupFlowFragment) return false
        if (entryPoint != other.entryPoint) return false

        return true
    }

    @Suppress("ComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is decided by the interfaces of TabGroupFlowEntryPoint rather than by the
            // field's declared type, and the field value is then cast to that interface. If the
            // type implements neither, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(TabGroupFlowEntryPoint ::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TabGroupFlowEntryPoint ::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TabGroupFlowEntryPoint ::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun hashCode(): Int {
        // The entry point's own hash, agreeing with equals on the one field.
        return entryPoint.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalTabGroupFlowFragment(entryPoint=$entryPoint)"
    }
}
