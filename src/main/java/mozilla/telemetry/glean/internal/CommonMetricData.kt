package mozilla.telemetry.glean.internal

/**
 * What every metric is defined by: its [category] and [name], the pings it is sent in, how long
 * its value lives, and, for one label of a labeled metric, that label.
 */
data class CommonMetricData(
    val category: String,
    val name: String,
    val sendInPings: List<String>,
    val lifetime: Lifetime,
    val disabled: Boolean,
    val dynamicLabel: String? = null,
    val yamlDefinedInSendInPingsInGlean: Boolean = false,
)

/**
 * How long a recorded value is kept: until a ping that sends it is submitted, for the run of the
 * app, or for as long as the user's profile.
 */
enum class Lifetime { PING, APPLICATION, USER }

/**
 * The definition that a labeled metric gives each of its labels.
 */
sealed class LabeledMetricData {
    /** Every label is a metric of [cmd] with that label. */
    data class Common(val cmd: CommonMetricData) : LabeledMetricData()
}
