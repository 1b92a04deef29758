package mozilla.components.concept.engine.permission

import java.io.Serializable

/**
 * The permissions a user gave or refused a site; the trust panel receives them as a navigation
 * argument, so they are [Serializable].
 */
class SitePermissions : Serializable {
    /** The user's decision on one permission, stored by [id]. */
    enum class Status(val id: Int) {
        BLOCKED(-1),
        NO_DECISION(0),
        ALLOWED(1),
    }
}
