package org.mozilla.fenix.iconpicker

import mozilla.components.lib.state.State

/**
 * The state of the icon selection screen: the icon the user has selected.
 */
data class AppIconState(val selectedAppIcon: AppIcon = AppIcon.DEFAULT) : State
