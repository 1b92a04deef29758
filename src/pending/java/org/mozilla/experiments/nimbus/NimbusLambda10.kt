/*
 * Runs one of two zero-argument actions chosen by classId. Code 0 hands the captured Nimbus to a
 * static Nimbus method and returns its result. Any other code builds a DownloadLocationManager
 * from the captured BrowserFragment's context and returns its default downloads location.
 */
package org.mozilla.experiments.nimbus

import android.content.ContentResolver
import java.util.Objects
import kotlin.jvm.functions.Function0
import org.mozilla.fenix.browser.BrowserFragment
import org.mozilla.fenix.ext.components
import org.mozilla.fenix.settings.downloads.DownloadLocationManager

/**
 * Boilerplate for Kotlin lambdas
 */
class NimbusLambda10 (@JvmField val captured: Any, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every code except 0 takes the fragment branch, which throws if the fragment is not
        // attached to a context.
        when (this.classId.toInt()) {
            0 -> return Nimbus.`$r8$lambda$4kb9c0q99Ck7JyHB_T9eiXBslkg`(this.captured as Nimbus)
            else -> return DownloadLocationManager((this.captured as BrowserFragment).requireContext().components.settings, Objects.requireNonNull<ContentResolver>((this.captured as BrowserFragment).requireContext().contentResolver)).getDownloadsDefaultLocation()
        }
    }
}
