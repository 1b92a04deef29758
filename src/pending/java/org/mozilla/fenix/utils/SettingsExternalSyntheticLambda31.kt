/*
 * Chooses by classId: 0 returns the captured Settings' isSearchOptimizationEnabled, 1 builds an
 * AddPinnedSiteUseCase over the captured TopSitesStorage, and any other value runs the captured
 * function.
 */
package org.mozilla.fenix.utils

import mozilla.components.feature.top.sites.TopSitesStorage
import mozilla.components.feature.top.sites.TopSitesUseCases

// D8$$SyntheticClass
public class `Settings$$ExternalSyntheticLambda31`(
    val captured: Any?,
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> (captured as Settings).isSearchOptimizationEnabled
            1 -> {
                TopSitesUseCases.AddPinnedSiteUseCase(
                    captured as TopSitesStorage
                )
            }
            else -> {
                (captured as Function0<*>).invoke()
                // The captured function's result is dropped and Unit is returned.
                Unit
            }
        }
    }
}
