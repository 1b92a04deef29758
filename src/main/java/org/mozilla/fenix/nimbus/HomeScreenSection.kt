/*
 * Maps the hyphenated strings of the homepage section setting to enum variants, giving null for
 * any unknown string.
 */
package org.mozilla.fenix.nimbus

enum class HomeScreenSection {
    TOP_SITES,
    JUMP_BACK_IN,
    POCKET,
    POCKET_SPONSORED_STORIES,
    SYNCED_TABS,
    COLLECTIONS,
    PRIVACY_REPORT,
    ;

    companion object {
        // Lookup from the string value to the matching variant, built lazily.
        val enumMap: Map<String, HomeScreenSection> by lazy {
            // Lookup is exact: "pocket" gives POCKET, while "Pocket" matches no key.
            mapOf(
                "top-sites" to TOP_SITES,
                "jump-back-in" to JUMP_BACK_IN,
                "pocket" to POCKET,
                "pocket-sponsored-stories" to POCKET_SPONSORED_STORIES,
                "synced-tabs" to SYNCED_TABS,
                "collections" to COLLECTIONS,
                "privacy-report" to PRIVACY_REPORT,
            )
        }

        /**
         * Callers must handle null for unmatched input.
         */
        fun enumValue(string: String): HomeScreenSection? = enumMap[string]
    }
}
