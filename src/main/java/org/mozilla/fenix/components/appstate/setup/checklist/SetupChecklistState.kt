package org.mozilla.fenix.components.appstate.setup.checklist

/**
 * The homepage's checklist of steps to finish setting up the browser.
 *
 * @property isVisible False once the user removed the checklist.
 */
data class SetupChecklistState(
    val isVisible: Boolean = true,
)
