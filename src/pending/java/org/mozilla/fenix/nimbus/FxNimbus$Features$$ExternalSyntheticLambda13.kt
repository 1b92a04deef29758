/*
 * With classId 0, each call creates a FeatureHolder keyed "fx-suggest", using FxNimbus.getSdk and
 * a classId-0 `FxNimbus$Features$$ExternalSyntheticLambda182`. Any other id returns the result of
 * NimbusMessagingStorage's `$r8$lambda$fMjslW4x8MJBJpdUz_e8YHKf15M`.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.service.nimbus.messaging.NimbusMessagingStorage
import org.mozilla.experiments.nimbus.internal.FeatureHolder

class `FxNimbus$Features$$ExternalSyntheticLambda13`(@JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when{
        classId == 0.toByte() -> FeatureHolder(FxNimbus.getSdk, "fx-suggest", `FxNimbus$Features$$ExternalSyntheticLambda182`(0))
        else -> NimbusMessagingStorage.`$r8$lambda$fMjslW4x8MJBJpdUz_e8YHKf15M`()
    }
}
