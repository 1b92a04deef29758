package org.mozilla.fenix.components

import android.content.Context
import org.mozilla.experiments.nimbus.Nimbus

/**
 * The experiments components: the SDK that serves the features' variables.
 */
class NimbusComponents(private val context: Context) {
    val sdk by lazy { Nimbus(context) }

    /**
     * The experiments' store of the events that the app records.
     */
    val events: Nimbus
        get() = sdk
}
