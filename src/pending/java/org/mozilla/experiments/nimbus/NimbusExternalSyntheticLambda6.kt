/*
 * Runs one of three zero-argument actions chosen by a byte id: passing a Nimbus to a delegate
 * function, iterating an array, or reading an int argument from a denied-permission dialog
 * fragment.
 */
package org.mozilla.experiments.nimbus

import mozilla.components.feature.downloads.dialog.DeniedPermissionDialogFragment

public class `Nimbus$$ExternalSyntheticLambda6`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`experimentParticipationInternal_delegate$lambda$11`(this.target as Nimbus)
            // Id 1 returns a new iterator over the array on each call; a target that is not an
            // array fails the cast.
            1 -> return (this.target as Array<*>).iterator()
            else -> {
                // A missing arguments bundle throws IllegalStateException; a bundle without
                // KEY_MESSAGE yields the Bundle.getInt default of 0.
                val bundle = (this.target as DeniedPermissionDialogFragment).mArguments
                if (bundle != null) {
                    return bundle.getInt("KEY_MESSAGE")
                }
                error("Required value was null.")
            }
        }
    }
}
