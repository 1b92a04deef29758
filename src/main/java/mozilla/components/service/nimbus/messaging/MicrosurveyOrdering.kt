package mozilla.components.service.nimbus.messaging

/**
 * The order in which a microsurvey's answers are shown.
 */
enum class MicrosurveyOrdering {
    RANDOMIZED,
    ;

    /**
     * The string that the feature's JSON gives for this variant.
     */
    fun toJSONString(): String = name.lowercase()

    companion object {
        fun enumValue(string: String): MicrosurveyOrdering? = entries.find { it.toJSONString() == string }
    }
}
