/*
 * Closes the given import-passwords dialog fragment when invoked, passing false for all three
 * dismissal flags.
 */
package org.mozilla.fenix.webcompat.ui

import org.mozilla.fenix.settings.logins.ImportPasswordsDialogFragment

class DismissImportDialog(
    private val fragment: ImportPasswordsDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissInternal(false, false, false)
    }
}
