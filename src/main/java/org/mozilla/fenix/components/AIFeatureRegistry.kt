package org.mozilla.fenix.components

/**
 * The features that the AI controls settings turn on and off.
 */
class AIFeatureRegistry
