package org.mozilla.fenix.settings

/**
 * A device feature (camera, location, ...) whose site permissions a settings screen manages.
 */
enum class PhoneFeature
