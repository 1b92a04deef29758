/*
 * Returns one of two unrelated results, chosen by a byte tag fixed at construction, so one class
 * serves several zero-argument call sites.
 */
package org.mozilla.fenix.nimbus

import kotlin.jvm.functions.Function0

import mozilla.components.compose.base.theme.layout.AcornWindowSize

import org.mozilla.experiments.nimbus.internal.FeatureHolder

/**
 * Shared implementation: [classId] 0 builds the "homepage-hide-frecent-top-sites" feature holder,
 * any other value yields the small window size.
 */
public class HomepageHideFrecentTopSitesOrWindowSize(public val classId: Byte) :
    Function0<Any> {
    /**
     * The result type is Any because the branches share no narrower type, so callers cast; for
     * example, tag 5 falls to the else branch and yields AcornWindowSize.Small.
     */
    public override fun invoke() = when(classId) {
        0.toByte() -> FeatureHolder(
            FxNimbus.getSdk, "homepage-hide-frecent-top-sites",
            HomepageHideFrecentTopSitesFactory(0)
        )
        else -> AcornWindowSize.Small
    }
}
