/*
 * Each call creates a new FeatureHolder keyed "account-sync-decouple-m1", using FxNimbus.getSdk
 * and `FxNimbus$Features$$ExternalSyntheticLambda169`.
 */
package org.mozilla.fenix.nimbus

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class `FxNimbus$Features$$ExternalSyntheticLambda11` : Function0<Any?> {
    override fun invoke(): Any? {
        return FeatureHolder(FxNimbus.getSdk, "account-sync-decouple-m1", `FxNimbus$Features$$ExternalSyntheticLambda169`())
    }
}
