package org.mozilla.fenix.ipprotection.store

import org.mozilla.fenix.utils.Settings

/**
 * Whether and when to offer IP protection to the user, as the [settings] keep it.
 */
class DefaultIPProtectionPromptRepository(val settings: Settings)
