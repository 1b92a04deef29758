/*
 * Builds the addons menu as a composable body. It reads the access point and the addon state
 * values, then takes six click handlers from the composition's remembered slots, and passes all of
 * it by position to Addons. Five handlers capture the fragment and are rebuilt when it changes.
 * The sixth captures nothing, so it is created only when its slot is empty. The blocks read slots
 * in sequence and must keep the same order on every composition.
 */
package org.mozilla.fenix.components.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.`CacheDrawModifierNodeImpl$$ExternalSyntheticLambda1`
import mozilla.components.feature.addons.Addon
import org.mozilla.fenix.GleanMetrics.PocketLambda1
import org.mozilla.fenix.components.menu.compose.Addons

/**
 * Content of the addons menu of a [MenuDialogFragment].
 *
 * @param fragment from which the addons menu items will be dispatched.
 * @param managePlugins [Map] passed to the addons menu.
 * @param addonsState list of addons shown in the menu.
 * @param selectedAddon [Addon] representing the selected addon.
 * @param installedAddonsState list of installed addons.
 */
class MenuDialogFragmentLambda32(
    private val fragment: MenuDialogFragment,
    private val managePlugins: Map<*, *>,
    private val addonsState: MutableState<List<Addon>>,
    private val selectedAddon: State<Addon?>,
    private val installedAddonsState: State<List<Addon>>,
) : Function2<Composer, Int, Unit> {
    /**
     * When the low change bits report nothing new and skipping is allowed, the output from the
     * last composition stays and no handlers are rebuilt.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (!(composer.shouldExecute(changed and 3 != 2, changed and 1))) {
            composer.skipToGroupEnd()
            return
        }

        // Reading the State values here subscribes this body to them, so a new addon list,
        // selection or set of installed addons recomposes it.
        val accesspoint = fragment.args.accesspoint
        val addonsList = addonsState.value
        val selectedAddon = selectedAddon.value
        val installedAddonsState = installedAddonsState.value

        // Click handlers are cached in the composition and only recreated when the fragment changes.
        val empty = Composer.Empty

        // Each block makes its own changedInstance call on the fragment, because every call uses
        // up one slot and the slot sequence must stay fixed.
        val addonsMenuItemChanged = composer.changedInstance(fragment)
        var addonsMenuItemClick = composer.rememberedValue()
        if (addonsMenuItemChanged || addonsMenuItemClick === empty) {
            addonsMenuItemClick = MenuDialogFragmentLambda70(fragment)
            composer.updateRememberedValue(addonsMenuItemClick)
        }

        val addonsManagerChanged = composer.changedInstance(fragment)
        var onAddonsManagerMenuItemClick = composer.rememberedValue()
        if (addonsManagerChanged || onAddonsManagerMenuItemClick === empty) {
            onAddonsManagerMenuItemClick = MenuDialogFragmentLambda71(fragment)
            composer.updateRememberedValue(onAddonsManagerMenuItemClick)
        }

        val openInRegularTabChanged = composer.changedInstance(fragment)
        var openInRegularTab = composer.rememberedValue()
        if (openInRegularTabChanged || openInRegularTab === empty) {
            // The 0 picks which action this shared handler class runs.
            openInRegularTab = MenuDialogFragmentLambda72(fragment, 0)
            composer.updateRememberedValue(openInRegularTab)
        }

        val installToTheCurrentTabChanged = composer.changedInstance(fragment)
        var installToTheCurrentTab = composer.rememberedValue()
        if (installToTheCurrentTabChanged || installToTheCurrentTab === empty) {
            installToTheCurrentTab = MenuDialogFragmentLambda73(fragment)
            composer.updateRememberedValue(installToTheCurrentTab)
        }

        val addonItemChanged = composer.changedInstance(fragment)
        var onAddonItemClick = composer.rememberedValue()
        if (addonItemChanged || onAddonItemClick === empty) {
            // This handler is built with the selector value 2 and captures the fragment.
            onAddonItemClick = `CacheDrawModifierNodeImpl$$ExternalSyntheticLambda1`(fragment, 2)
            composer.updateRememberedValue(onAddonItemClick)
        }

        // With no change check, this handler is stored on first composition and reused afterwards
        // until the slot is cleared.
        var onManageExtensionsMenuItemClick = composer.rememberedValue()
        if (onManageExtensionsMenuItemClick === empty) {
            onManageExtensionsMenuItemClick = PocketLambda1(1)
            composer.updateRememberedValue(onManageExtensionsMenuItemClick)
        }

        // The first three handlers are cast to take one argument and the last three to take none.
        // These casts are unchecked and must match the parameters of Addons at the same positions.
        Addons(
            accesspoint,
            addonsList,
            managePlugins,
            selectedAddon,
            installedAddonsState,
            addonsMenuItemClick as (Any?) -> Unit,
            onAddonsManagerMenuItemClick as (Any?) -> Unit,
            openInRegularTab as (Any?) -> Unit,
            installToTheCurrentTab as () -> Unit,
            onAddonItemClick as () -> Unit,
            onManageExtensionsMenuItemClick as () -> Unit,
        )
    }
}
