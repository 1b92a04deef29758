package mozilla.components.feature.sitepermissions.db

import mozilla.components.concept.engine.permission.SitePermissions.Status

/**
 * Turns the integer ids stored in the permission columns back into a [Status].
 */
internal class StatusConverter {
    fun toStatus(id: Int): Status = Status.entries.first { it.id == id }
}
