package org.mozilla.experiments.nimbus

import org.mozilla.fenix.browser.BaseBrowserFragment
import org.mozilla.fenix.ext.isTallWindow

public class `Nimbus$$ExternalSyntheticLambda13`(
    @JvmField public val `f$0`: Any?,
    @JvmField public val `$r8$classId`: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.`$r8$classId`.toInt()) {
            // Other ids return the fragment's isTallWindow result; requireContext throws
            // IllegalStateException when the fragment has no context.
            0 -> return Nimbus.`recordedContext_delegate$lambda$7`(this.`f$0` as Nimbus)
            else -> return (this.`f$0` as BaseBrowserFragment).requireContext().isTallWindow()
        }
    }
}
