/*
 * Runs one of three no-argument actions chosen by classId, casting target to what that branch
 * needs. Value 0 builds an app icon repository from a Context, value 1 returns that Context's
 * filesDir, and any other value sends StudiesClicked to a DataChoicesStore.
 */
package org.mozilla.fenix.iconpicker.ui

import org.mozilla.fenix.iconpicker.DefaultAppIconRepository
import org.mozilla.fenix.iconpicker.DefaultPackageManagerWrapper
import org.mozilla.fenix.settings.datachoices.ChoiceAction
import org.mozilla.fenix.settings.datachoices.DataChoicesStore

internal class AppIconPreferenceLambda0(
    private val target: Any,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val context = target as android.content.Context
                // The package manager and the package name come from the same context.
                return DefaultAppIconRepository(
                    packageManagerWrapper = DefaultPackageManagerWrapper(context.packageManager),
                    packageName = context.packageName,
                )
            }
            1 -> {
                return (target as android.content.Context).filesDir
            }
            else -> {
                (target as DataChoicesStore).dispatch(ChoiceAction.StudiesClicked)
                // The dispatch-only branch returns Unit to meet the Function0<Any?> signature.
                return Unit
            }
        }
    }
}
