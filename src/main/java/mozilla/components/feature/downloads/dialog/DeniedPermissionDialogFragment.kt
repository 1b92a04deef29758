package mozilla.components.feature.downloads.dialog

import androidx.fragment.app.DialogFragment

/**
 * The dialog telling that a download needs a permission that was denied; its arguments give the
 * message.
 */
class DeniedPermissionDialogFragment : DialogFragment()
