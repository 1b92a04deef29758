package org.mozilla.fenix.home.store

import mozilla.components.service.nimbus.messaging.MessageData

/**
 * The experiments' message that the homepage shows in its banner card.
 *
 * @property message The message's title, text and button label.
 */
data class NimbusMessageState(
    val message: MessageData,
)
