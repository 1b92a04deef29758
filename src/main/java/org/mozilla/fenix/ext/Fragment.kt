package org.mozilla.fenix.ext

import androidx.fragment.app.Fragment
import org.mozilla.fenix.components.Components

/**
 * The app's shared [Components]; the fragment must be attached.
 */
val Fragment.requireComponents: Components
    get() = requireContext().components
