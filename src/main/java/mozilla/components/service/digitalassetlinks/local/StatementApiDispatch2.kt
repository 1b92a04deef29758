/*
 * Turns one statement's "target" object into a lazy sequence of Statements that all carry the
 * given relation. An Android target yields one per fingerprint, a web target yields one, and any
 * other namespace yields none.
 */
package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.AssetDescriptor
import mozilla.components.service.digitalassetlinks.Relation
import org.json.JSONObject

/**
 * [AssetDescriptor] parser.
 */
internal class StatementApiDispatch2(private val statement: JSONObject) : (Any?) -> Sequence<Any> {
    override fun invoke(relation: Any?): Sequence<Any> {
        // Throws ClassCastException if the argument is not a Relation.
        val r = relation as Relation
        val target = statement.getJSONObject("target")
        return when (target.getString("namespace")) {
            "android_app" -> {
                val packageName = target.getString("package_name")
                val jsonFingerprints = target.getJSONArray("sha256_cert_fingerprints")
                // For example, two fingerprints give two Android descriptors, and so two
                // Statements with the same relation.
                jsonFingerprints.toSequence()
                    .map { StatementApiDispatch3(packageName).invoke(it) }
            }
            "web" -> {
                sequenceOf(AssetDescriptor.Web(target.getString("site")))
            }
            else -> emptySequence<AssetDescriptor>()
        }.map { StatementApiDispatch4(r).invoke(it) }
    }
}
