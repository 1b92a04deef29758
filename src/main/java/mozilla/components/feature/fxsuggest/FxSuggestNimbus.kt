/*
 * Holds the suggestions component's feature in a lazily made FeatureHolder that reads its
 * variables from the SDK that getSdk returns. Before initialize runs, getSdk returns null.
 */
package mozilla.components.feature.fxsuggest

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * The feature manifest of the suggestions component: the `awesomebar-suggestion-provider` feature.
 */
object FxSuggestNimbus {
    class Features {
        val awesomebarSuggestionProvider: FeatureHolder<AwesomebarSuggestionProvider> by lazy {
            FeatureHolder(getSdk, "awesomebar-suggestion-provider") { variables -> AwesomebarSuggestionProvider(variables) }
        }
    }

    var getSdk: () -> FeaturesInterface? = { null }

    val features = Features()

    fun initialize(getSdk: () -> FeaturesInterface?) {
        // This is assigned before the holder is touched, so a holder first made by the next line
        // already starts from the new SDK, and withSdk covers a holder made earlier.
        this.getSdk = getSdk
        features.awesomebarSuggestionProvider.withSdk(getSdk)
    }

    fun invalidateCachedValues() {
        // This drops the holder's cached value.
        features.awesomebarSuggestionProvider.withCachedValue(null)
    }
}
