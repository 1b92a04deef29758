package org.mozilla.fenix.translations

import kotlinx.coroutines.CoroutineScope
import mozilla.components.browser.state.store.BrowserStore
import org.mozilla.fenix.components.AIFeatureRegistry

/**
 * Registers translations among the features that the AI controls turn on and off; it holds the
 * [registry], the browser [store], the [settings] and the [scope] it works in.
 */
class TranslationsAIControllableFeatureRegistrar(
    val registry: AIFeatureRegistry,
    val store: BrowserStore,
    val settings: DataStoreBackedTranslationsEnabledSettings,
    val scope: CoroutineScope,
)
