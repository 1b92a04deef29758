/*
 * Shows an untitled dialog pinned to the bottom of the screen while an add-on downloads. It
 * renders Compose content from the add-on name and image URL in the navigation arguments. Tapping
 * cancel dismisses the dialog and then calls onCancelled, which the host sets after creating the
 * fragment.
 */
package org.mozilla.fenix.addons

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs

/**
 * A dialog fragment displayed at the bottom of the screen when downloading an add-on.
 */
class DownloadAddonDialogFragment : DialogFragment() {

    private val args by navArgs<DownloadAddonDialogFragmentArgs>()

    /**
     * When this is left null, cancelling only dismisses the dialog. It is a plain field, so a
     * re-created fragment starts with null.
     */
    var onCancelled: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        // Dismissing with state loss allowed avoids a throw when the host's state is already
        // saved. The callback runs after the dismissal.
        dismissAllowingStateLoss()
        onCancelled?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches do not close the dialog, so the cancel button is left
        // as the user's way out.
        isCancelable = false
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return content {
            renderDownloadAddonDialog(this@DownloadAddonDialogFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog's window exists: the window spans the full width,
        // takes its content's height and has a transparent background.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    private fun cancelDownload() {
        dismissAllowingStateLoss()
        onCancelled?.invoke()
    }

    companion object {
        @Composable
        private fun renderDownloadAddonDialog(dialogFragment: DownloadAddonDialogFragment) {
            DownloadAddonDialogContent(
                addonName = dialogFragment.args.addonName,
                addonImageUrl = dialogFragment.args.addonImageUrl,
                onCancelClicked = dialogFragment::cancelDownload,
            )
        }
    }
}
