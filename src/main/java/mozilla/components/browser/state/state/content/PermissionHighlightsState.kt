package mozilla.components.browser.state.state.content

import java.io.Serializable

/**
 * The site permissions of a page that its trust panel highlights; it travels as a navigation
 * argument, so it is [Serializable].
 */
class PermissionHighlightsState : Serializable
