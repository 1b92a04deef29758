package org.mozilla.fenix.components

import android.content.Context

/**
 * The ads components of the app; it holds the context that they are built with.
 */
class Ads(val context: Context)
