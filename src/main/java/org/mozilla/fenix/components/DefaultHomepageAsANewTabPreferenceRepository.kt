package org.mozilla.fenix.components

import org.mozilla.fenix.utils.Settings

/**
 * Whether new tabs open on the homepage, as the [settings] keep it.
 */
class DefaultHomepageAsANewTabPreferenceRepository(val settings: Settings)
