package org.mozilla.fenix.components

import android.content.Context
import org.mozilla.fenix.utils.Settings

/**
 * The app's shared components, each built on first use.
 */
class Components(val context: Context) {
    val core by lazy { Core(context) }
    val settings by lazy { Settings(context) }
    val appStore by lazy { AppStore() }
}
