package org.mozilla.fenix.iconpicker

import mozilla.components.lib.state.Action

/**
 * The actions of the icon selection screen.
 */
sealed interface AppIconAction : Action {
    /**
     * The user selected [appIcon].
     */
    data class Selected(val appIcon: AppIcon) : AppIconAction
}
