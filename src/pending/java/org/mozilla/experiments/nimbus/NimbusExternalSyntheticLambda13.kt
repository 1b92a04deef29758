/*
 * For id 0, invoke returns a Nimbus delegate helper's result. For any other id, it returns whether
 * the captured browser fragment's context reports a tall window.
 */
package org.mozilla.experiments.nimbus

import org.mozilla.fenix.browser.BaseBrowserFragment
import org.mozilla.fenix.ext.isTallWindow

public class `Nimbus$$ExternalSyntheticLambda13`(
    @JvmField public val target: Any?,
    @JvmField public val classId: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return Nimbus.`recordedContext_delegate$lambda$7`(this.target as Nimbus)
            else -> return (this.target as BaseBrowserFragment).requireContext().isTallWindow()
        }
    }
}
