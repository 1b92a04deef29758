package mozilla.components.support.utils

/**
 * Checks which manufacturer built the device. Callers only hand it on so far.
 */
class BuildManufacturerChecker
