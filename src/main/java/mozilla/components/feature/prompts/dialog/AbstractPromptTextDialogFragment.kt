package mozilla.components.feature.prompts.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog of a page's prompt that shows a text; its arguments say what.
 */
abstract class AbstractPromptTextDialogFragment : DialogFragment() {
    /**
     * The dialog's arguments, which it is always given.
     */
    val safeArguments: Bundle
        get() = requireNotNull(arguments)
}
