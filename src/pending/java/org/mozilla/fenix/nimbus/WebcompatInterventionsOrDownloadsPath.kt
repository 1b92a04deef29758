/*
 * Returns by classId either a FeatureHolder for "webcompat-interventions" (id 0) or the path
 * string of the public Downloads directory (any other id).
 */
package org.mozilla.fenix.nimbus

import android.os.Environment

import org.mozilla.experiments.nimbus.internal.FeatureHolder

class WebcompatInterventionsOrDownloadsPath(val classId: Byte) : () -> Any {
    override fun invoke(): Any = when (classId.toInt()) {
        0 -> FeatureHolder(
            FxNimbus.getSdk,
            "webcompat-interventions",
            `FxNimbus$Features$$ExternalSyntheticLambda118`(),
        )
        // Any other id: path of the public downloads directory.
        else -> {
            // The directory is looked up anew on every invoke, and nothing here keeps the result
            // between calls.
            val downloadsDirectoryPath: String =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
            downloadsDirectoryPath
        }
    }
}
