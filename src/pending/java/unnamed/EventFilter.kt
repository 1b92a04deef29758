/*
 * Declares a check for whether an event is accepted, and resolves an XrEvent into a nullable
 * result.
 */
package unnamed

interface EventFilter {
    fun accepts(event: Event): Boolean

    fun resolve(event: XrEvent): EventResult?
}
