/*
 * Chooses an action by classId. Value 0 builds an app icon repository from the fragment's context,
 * and any other value opens a TabsStore backed by tabs.sqlite in the files directory of the
 * storage's context.
 */
package org.mozilla.fenix.iconpicker.ui

import org.mozilla.fenix.iconpicker.DefaultAppIconRepository
import org.mozilla.fenix.iconpicker.DefaultPackageManagerWrapper

internal class AppIconSelectionFragmentLambda0(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val fragment = target as AppIconSelectionFragment
                // requireContext throws IllegalStateException when the fragment is not attached.
                // Both calls need the fragment to be attached.
                return DefaultAppIconRepository(
                    packageManagerWrapper = DefaultPackageManagerWrapper(fragment.requireContext().packageManager),
                    packageName = fragment.requireContext().packageName,
                )
            }
            else -> {
                val storage = target as mozilla.components.browser.storage.sync.RemoteTabsStorage
                // canonicalPath gives an absolute path with no . or .. parts and can throw
                // IOException. The file does not have to exist yet for the path to be built.
                return mozilla.appservices.remotetabs.TabsStore(
                    java.io.File(
                        storage.context.filesDir,
                        "tabs.sqlite",
                    ).canonicalPath,
                )
            }
        }
    }
}
