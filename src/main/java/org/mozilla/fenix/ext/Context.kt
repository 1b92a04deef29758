package org.mozilla.fenix.ext

import android.content.Context
import org.mozilla.fenix.BrowserApplication
import org.mozilla.fenix.components.Components

/**
 * The app's [BrowserApplication], reached from any of its contexts.
 */
val Context.application: BrowserApplication
    get() = applicationContext as BrowserApplication

/**
 * The app's shared [Components].
 */
val Context.components: Components
    get() = application.components
