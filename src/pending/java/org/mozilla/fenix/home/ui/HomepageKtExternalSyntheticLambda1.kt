/*
 * A two-argument function that draws one of two composables, picked by classId. It stores the
 * captured object as target. The first argument is cast to the Composer and passed on together
 * with changed flags. Id 0 draws the collections section content with a captured
 * ComposableLambdaImpl. Any other id draws the download-language icon for a captured
 * DownloadLanguageItemPreference.
 */
package org.mozilla.fenix.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import org.mozilla.fenix.translations.preferences.downloadlanguages.DownloadLanguageItemPreference
import org.mozilla.fenix.translations.preferences.downloadlanguages.IconDownloadLanguageItemPreference

// Holds several lambda bodies; the class id picks the one that runs.
class HomepageKtExternalSyntheticLambda1 : Function2<Any?, Any?, Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val target: Any?

    constructor(obj: Any?, i: Int, b: Byte) {
        // The third constructor argument becomes classId and the first becomes target.
        this.classId = b
        this.target = obj
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                CollectionsSectionContent(this.target as ComposableLambdaImpl, obj as Composer, updateChangedFlags(7))
            }
            else -> {
                IconDownloadLanguageItemPreference(this.target as DownloadLanguageItemPreference, obj as Composer, updateChangedFlags(9))
            }
        }
        // Both branches only draw, so the function always returns Unit.
        return Unit
    }
}
