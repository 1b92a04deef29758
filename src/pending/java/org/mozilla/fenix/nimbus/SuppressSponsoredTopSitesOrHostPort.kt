/*
 * Chooses by classId between a FeatureHolder for "suppress-sponsored-top-sites" (id 0) and a
 * freshly compiled, case-insensitive host-and-port Pattern (any other id).
 */
package org.mozilla.fenix.nimbus

import java.util.regex.Pattern

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class SuppressSponsoredTopSitesOrHostPort(val classId: Byte) : () -> Any {
    /**
     * As an example, "Example.com:443/" fits the pattern, while "example.com:123456" fails on its
     * six-digit port.
     */
    override fun invoke(): Any = when (classId.toInt()) {
        0 -> FeatureHolder(
            FxNimbus.getSdk,
            "suppress-sponsored-top-sites",
            `FxNimbus$Features$$ExternalSyntheticLambda122`(),
        )
        // Any other id: case-insensitive "host:port" prefix pattern.
        else -> Pattern.compile("^[a-z0-9-]+(\\.[a-z0-9-]+)*:[0-9]{1,5}([/?#]|$)", Pattern.CASE_INSENSITIVE)
    }
}
