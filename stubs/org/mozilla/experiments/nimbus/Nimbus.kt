/*
 * Stand-in for the experiments SDK, whose native engine (enrolment, targeting, bucketing, the
 * experiments database) is served by no registry and is not rebuilt. It serves each feature the
 * variables that a JSON object gives for the feature's id, e.g.
 * {"homescreen": {"sections-enabled": {"pocket": false}}}; a feature the object leaves out gets
 * its defaults. The object comes from the file that the system property `nimbus.experiments`
 * names, else from `nimbus-experiments.json` in the app's files folder, else it is empty.
 */
package org.mozilla.experiments.nimbus

import android.content.Context
import org.json.JSONObject
import java.io.File

class Nimbus(
    override val context: Context,
    private val experiments: JSONObject = readExperiments(context),
) : FeaturesInterface {
    init {
        NullVariables.instance.context = context
    }

    override fun getVariables(featureId: String): Variables =
        JSONVariables(context, experiments.optJSONObject(featureId) ?: JSONObject())

    companion object {
        const val EXPERIMENTS_PROPERTY = "nimbus.experiments"
        const val EXPERIMENTS_FILE = "nimbus-experiments.json"

        fun readExperiments(context: Context): JSONObject {
            val file = System.getProperty(EXPERIMENTS_PROPERTY)?.let(::File)
                ?: File(context.filesDir, EXPERIMENTS_FILE)
            return if (file.exists()) JSONObject(file.readText()) else JSONObject()
        }
    }

    /**
     * Whether the user takes part in rollouts; the engine would keep the choice, here it lasts
     * as long as the process.
     */
    var rolloutParticipation = true
}
