package org.mozilla.fenix

import android.app.Application
import org.mozilla.fenix.components.Components

/**
 * The manifest's application: it holds the app's [Components], created once, on first use.
 */
open class BrowserApplication : Application() {
    val components by lazy { Components(this) }
}
