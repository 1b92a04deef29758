/*
 * Serves the engine's pdfjs feature from a lazily built holder; initialize hands the SDK supplier
 * to it, and invalidateCachedValues drops its cached value.
 */
package mozilla.components.browser.engine.gecko

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * The feature manifest of the engine component: the `pdfjs` feature.
 */
object GeckoNimbus {
    class Features {
        val pdfjs: FeatureHolder<Pdfjs> by lazy {
            FeatureHolder(getSdk, "pdfjs") { variables -> Pdfjs(variables) }
        }
    }

    /**
     * Gives no SDK until initialize replaces it.
     */
    var getSdk: () -> FeaturesInterface? = { null }

    val features = Features()

    fun initialize(getSdk: () -> FeaturesInterface?) {
        this.getSdk = getSdk
        // The holder may already exist with the old supplier.
        features.pdfjs.withSdk(getSdk)
    }

    fun invalidateCachedValues() {
        features.pdfjs.withCachedValue(null)
    }
}
