package mozilla.components.concept.engine.permission

/**
 * The permissions a user gave or refused a site.
 */
class SitePermissions {
    /** The user's decision on one permission, stored by [id]. */
    enum class Status(val id: Int) {
        BLOCKED(-1),
        NO_DECISION(0),
        ALLOWED(1),
    }
}
