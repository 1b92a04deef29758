package org.mozilla.fenix.nimbus

enum class MarketingCardVariant {
    DEFAULT,
    TREATMENTC,
    ;

    companion object {
        // Lookup from the string value to the matching variant, built lazily.
        val enumMap: Map<String, MarketingCardVariant> by lazy {
            mapOf(
                "default" to DEFAULT,
                "treatment-c" to TREATMENTC,
            )
        }
    }
}
