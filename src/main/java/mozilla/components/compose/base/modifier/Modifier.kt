package mozilla.components.compose.base.modifier

import androidx.compose.ui.Modifier

/**
 * Adds [modifier] to this one when [predicate] holds, as it is read while the modifier chain is
 * built.
 */
fun Modifier.thenConditional(modifier: Modifier, predicate: () -> Boolean): Modifier =
    if (predicate()) then(modifier) else this
