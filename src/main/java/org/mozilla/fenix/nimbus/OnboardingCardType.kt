package org.mozilla.fenix.nimbus

enum class OnboardingCardType {
    DEFAULT_BROWSER,
    MARKETING_DATA,
    SYNC_SIGN_IN,
    TERMS_OF_SERVICE,
    ;

    companion object {
        // Lookup from the string value to the matching variant, built lazily.
        val enumMap: Map<String, OnboardingCardType> by lazy {
            mapOf(
                "default-browser" to DEFAULT_BROWSER,
                "marketing-data" to MARKETING_DATA,
                "sync-sign-in" to SYNC_SIGN_IN,
                "terms-of-service" to TERMS_OF_SERVICE,
            )
        }
    }
}
