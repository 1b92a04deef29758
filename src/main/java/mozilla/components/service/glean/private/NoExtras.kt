package mozilla.components.service.glean.private

/**
 * The telemetry library's extras of an event that records none, under the name the app's code
 * imports.
 */
typealias NoExtras = mozilla.telemetry.glean.`private`.NoExtras
