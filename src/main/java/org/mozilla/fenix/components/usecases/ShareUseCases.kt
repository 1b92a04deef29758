package org.mozilla.fenix.components.usecases

import android.content.Context

/**
 * The use cases for sharing pages with other apps, started from [context].
 */
class ShareUseCases(val context: Context)
