package org.mozilla.fenix.components.menu

import androidx.compose.runtime.Composer
import org.mozilla.fenix.GleanMetrics.PocketLambda2
import org.mozilla.fenix.components.menu.compose.CustomTabAddons

/** Content of the addons part of the Custom tab menu.
 *
 * @param map [Map] passed to the custom tab addons menu.
 */
class MenuDialogFragmentLambda46(
    private val map: Map<*, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags report no change and skipping is allowed, the earlier output is
        // kept.
        if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) {
            composer.skipToGroupEnd()
            return
        }

        // The click handler has no captures, so it is created once per composition.
        var onAddonsMenuItemClick = composer.rememberedValue()
        // No change check is needed because the handler captures nothing. It is built on the first
        // composition and reused on every recomposition.
        if (onAddonsMenuItemClick === Composer.Empty) {
            onAddonsMenuItemClick = PocketLambda2(1)
            composer.updateRememberedValue(onAddonsMenuItemClick)
        }

        CustomTabAddons(
            map,
            onAddonsMenuItemClick as () -> Unit,
        )
    }
}
