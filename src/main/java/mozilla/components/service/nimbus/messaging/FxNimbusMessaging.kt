package mozilla.components.service.nimbus.messaging

import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * The feature manifest of the messaging component: the `messaging` feature.
 * The app's manifest joins it to the SDK and may install its own initializers.
 */
object FxNimbusMessaging {
    class Features {
        val messaging: FeatureHolder<Messaging> by lazy {
            FeatureHolder(getSdk, "messaging") { variables -> Messaging(variables) }
        }
    }

    var getSdk: () -> FeaturesInterface? = { null }

    val features = Features()

    fun initialize(getSdk: () -> FeaturesInterface?) {
        this.getSdk = getSdk
        features.messaging.withSdk(getSdk)
    }

    fun invalidateCachedValues() {
        features.messaging.withCachedValue(null)
    }
}
