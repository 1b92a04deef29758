/*
 * Draws the collections migration promo card inside a column, with a click action built from
 * function. The action is kept in the composer's remembered slot, so recompositions reuse the same
 * instance. The whole body is skipped when the composer decides nothing needs to run.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import org.mozilla.fenix.home.collections.CollectionsMigrationPromoCard

/**
 * A wrapper class for collection promo section composable function call
 */
class HomepageMigrationPromoLambda(
    val function: (Any?) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The first argument is false only when changed masked with 0x11 equals 0x10. For
        // example, changed 0x10 gives false, while 0x11 or 0 gives true.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            val functionChanged = composer.changed(function)
            var remembered = composer.rememberedValue()
            // Recreate the click action only when the wrapped function changed
            if (functionChanged || remembered == Composer.Empty) {
                remembered = HomepageTabGroupsClickLambda(function)
                composer.updateRememberedValue(remembered)
            }
            CollectionsMigrationPromoCard(null, remembered as () -> Unit, null, composer, 0, 5)
        } else {
            // Skipping to the group end leaves the card composed earlier in place.
            composer.skipToGroupEnd()
        }
    }
}
