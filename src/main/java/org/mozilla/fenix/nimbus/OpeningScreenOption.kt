package org.mozilla.fenix.nimbus

enum class OpeningScreenOption {
    HOMEPAGE,
    HOMEPAGE_FOUR_HOURS,
    LAST_TAB,
    ;

    companion object {
        // Lookup from the string value to the matching variant, built lazily.
        val enumMap: Map<String, OpeningScreenOption> by lazy {
            mapOf(
                "homepage" to HOMEPAGE,
                "homepage-four-hours" to HOMEPAGE_FOUR_HOURS,
                "last-tab" to LAST_TAB,
            )
        }

        fun enumValue(string: String): OpeningScreenOption? = enumMap[string]
    }
}
