package org.mozilla.fenix.collections

/**
 * The step at which the collection creation screen opens.
 */
enum class SaveCollectionStep {
    SelectTabs,
}
