package org.mozilla.fenix.termsofuse.store

/**
 * The surface from which the terms of use dialog was opened.
 */
enum class Surface {
    HOMEPAGE,
}
