package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.Relation

/**
 * Maps a relation string of the statement JSON to one of [relations], or to null when it is none
 * of them.
 */
internal class StatementApiFilterRelations(private val relations: Array<Relation>) : (Any?) -> Relation? {
    override fun invoke(relation: Any?): Relation? = relations.firstOrNull { it.kindName == relation }
}
