package org.mozilla.fenix

import android.app.Application
import org.mozilla.fenix.components.Components
import org.mozilla.fenix.nimbus.FxNimbus

/**
 * The manifest's application: it holds the app's [Components], created once, on first use.
 */
open class BrowserApplication : Application() {
    val components by lazy { Components(this) }

    override fun onCreate() {
        super.onCreate()
        // The features read their variables from the SDK, which is built on the first read.
        FxNimbus.initialize { components.nimbus.sdk }
    }
}
