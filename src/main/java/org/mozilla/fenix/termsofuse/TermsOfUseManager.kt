package org.mozilla.fenix.termsofuse

import org.mozilla.fenix.termsofuse.store.DefaultTermsOfUsePromptRepository

/**
 * Decides when the terms of use prompt shows, from the [repository] of the prompt's settings.
 */
class TermsOfUseManager(val repository: DefaultTermsOfUsePromptRepository)
