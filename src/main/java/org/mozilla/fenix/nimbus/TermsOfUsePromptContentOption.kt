package org.mozilla.fenix.nimbus

enum class TermsOfUsePromptContentOption {
    VALUE_0,
    VALUE_1,
    VALUE_2,
    ;

    companion object {
        // Lookup from the string value to the matching variant, built lazily.
        val enumMap: Map<String, TermsOfUsePromptContentOption> by lazy {
            mapOf(
                "value-0" to VALUE_0,
                "value-1" to VALUE_1,
                "value-2" to VALUE_2,
            )
        }

        // A value that no variant has gives the first variant.
        fun create(string: String): TermsOfUsePromptContentOption = enumMap[string] ?: VALUE_0
    }
}
