package mozilla.components.support.base.facts

import mozilla.components.support.base.Component
import mozilla.components.support.base.log.logger.Logger

/**
 * Something that a [component] did or saw, for the app's telemetry.
 *
 * @property action what happened.
 * @property item the thing it happened to.
 * @property value an optional value of the item.
 */
data class Fact(
    val component: Component,
    val action: Action,
    val item: String,
    val value: String? = null,
)

/**
 * What a [Fact] tells of.
 */
enum class Action {
    IMPLEMENTATION_DETAIL,
}

/**
 * Records this fact in the log of facts.
 */
fun Fact.collect() {
    Logger("Facts").info(toString())
}
