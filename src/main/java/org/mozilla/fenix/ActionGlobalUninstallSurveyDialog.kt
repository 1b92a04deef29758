/*
 * Navigation value for the uninstall survey dialog with no fields. Every instance carries the same
 * fixed microsurvey id, so all instances are equal and share one constant hash.
 */
package org.mozilla.fenix

import android.os.Bundle
import androidx.navigation.NavDirections

private class ActionGlobalUninstallSurveyDialog : NavDirections {
    override val actionId: Int = R.id.action_global_uninstall_survey_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("microsurvey_id", "microsurvey-uninstall-survey")
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActionGlobalUninstallSurveyDialog
    }

    override fun hashCode(): Int = 391227764

    override fun toString(): String {
        return "ActionGlobalUninstallSurveyDialog(microsurveyId=microsurvey-uninstall-survey)"
    }
}
