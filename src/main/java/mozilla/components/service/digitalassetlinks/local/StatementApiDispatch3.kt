/*
 * Reads a JSONArray lazily as a sequence, and pairs one package name with each certificate
 * fingerprint.
 */
package mozilla.components.service.digitalassetlinks.local

import mozilla.components.service.digitalassetlinks.AssetDescriptor
import org.json.JSONArray

internal fun JSONArray.toSequence(): Sequence<Any> {
    return (0 until this.length()).asSequence().map { this.get(it) }
}

/**
 * Creates an [AssetDescriptor.Android] for a signing certificate fingerprint.
 */
internal class StatementApiDispatch3(private val packageName: String) : (Any?) -> Any {
    override fun invoke(certFingerprint: Any?): AssetDescriptor.Android {
        // Throws ClassCastException if an array entry is not a String.
        return AssetDescriptor.Android(packageName, certFingerprint as String)
    }
}
