/*
 * Navigation action to the microsurvey dialog. A non-null survey id string is its only argument
 * and its only equality key.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionGlobalMicrosurveyDialog(
    private val microsurveyId: String,
) : NavDirections {
    override val actionId: Int = R.id.action_global_microsurvey_dialog

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalMicrosurveyDialog) return false
        if (microsurveyId != other.microsurveyId) return false

        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("microsurvey_id", this.microsurveyId)
            return result
        }

    override fun hashCode(): Int {
        // The hash is the id string's own hash, matching equals, which compares only the id.
        return microsurveyId.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalMicrosurveyDialog(microsurveyId=$microsurveyId)"
    }
}
