package mozilla.components.concept.engine.webextension

/**
 * How an add-on is being installed.
 */
enum class InstallationMethod {
    MANAGER,
}
