package mozilla.components.feature.downloads.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The dialog asking whether to cancel the running downloads; its arguments say how many and
 * why.
 */
class DownloadCancelDialogFragment : DialogFragment() {
    /**
     * The dialog's arguments, which it is always given.
     */
    val safeArguments: Bundle
        get() = requireNotNull(arguments)
}
