/*
 * Declares a dialog that exposes its reader view state and can be shown or dismissed.
 */
package unnamed

interface ReaderViewDialog {
    val state: ReaderViewState

    fun show()

    fun dismiss()
}
