package org.mozilla.fenix.termsofuse.store

import org.mozilla.fenix.utils.Settings

/**
 * Whether and when to prompt the user to accept the terms of use, as the [settings] keep it.
 */
class DefaultTermsOfUsePromptRepository(val settings: Settings)
