package org.mozilla.fenix.nimbus

enum class SetupChecklistType {
    COLLECTION_1,
    COLLECTION_2,
    ;

    companion object {
        // Lookup from the string value to the matching variant, built lazily.
        val enumMap: Map<String, SetupChecklistType> by lazy {
            // Keys must equal the strings SetupChecklist.toJSONObject writes for each variant.
            mapOf(
                "collection-1" to COLLECTION_1,
                "collection-2" to COLLECTION_2,
            )
        }
    }
}
