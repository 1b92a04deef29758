package mozilla.components.concept.engine.webextension

/**
 * An error of the engine while it handles a web extension, such as an add-on update.
 *
 * @property isRecoverable false when trying the operation again can't succeed.
 */
open class WebExtensionException(
    throwable: Throwable,
    open val isRecoverable: Boolean = true,
) : Exception(throwable)
