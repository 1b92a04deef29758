/*
 * Wraps each asset descriptor in a Statement with the relation fixed at construction.
 */
package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.AssetDescriptor
import mozilla.components.service.digitalassetlinks.Relation
import mozilla.components.service.digitalassetlinks.Statement

internal class StatementApiDispatch4(private val relation: Relation) : (Any?) -> Any {
    override fun invoke(assetDescriptor: Any?): Any {
        // Throws ClassCastException for input that is not an AssetDescriptor.
        return Statement(
            relation = relation,
            assetDescriptor = assetDescriptor as AssetDescriptor,
        )
    }
}
