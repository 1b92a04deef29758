package org.mozilla.fenix.home.ui

import android.net.ConnectivityManager
import org.mozilla.fenix.home.recenttabs.interactor.RecentTabInteractor
import org.mozilla.fenix.translations.preferences.downloadlanguages.DownloadLanguagesFeature

/**
 * One-argument callback whose behaviour is picked by [classId]:
 *  0: (String) -> RecentTabInteractor.onRecentTabClicked
 *  1: (Boolean) -> invokes a () -> Unit, ignoring the argument
 *  otherwise: (Boolean) -> DownloadLanguagesFeature.onDataSaverAndWifiChanged
 */
class HomepageMergedConsumerLambda(
    val target: Any,
    val classId: Byte,
) : (Any?) -> Unit {
    /**
     * Casts are unchecked, so a target or argument of the wrong type for classId throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?) = when (classId.toInt()) {
        0 -> {
            val interactor = target as RecentTabInteractor
            val tabId = a as String
            interactor.onRecentTabClicked(tabId)
        }
        1 -> {
            val unit = target as () -> Unit
            // The cast still rejects a non-Boolean argument, even though the value is not read.
            val _v = a as Boolean
            unit()
        }
        else -> {
            val feature = target as DownloadLanguagesFeature
            val enqueueOnFlush = a as Boolean
            // A null connectivityManager leaves the status null, which equals neither constant, so
            // false is passed.
            val istrue = feature.connectivityManager?.getRestrictBackgroundStatus()
            // Data saver counts as active only while background data is restricted
            // and the given flag is not set
            if ((istrue != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED &&
                    istrue != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED) || enqueueOnFlush
            ) {
                feature.onDataSaverAndWifiChanged(false)
            } else {
                feature.onDataSaverAndWifiChanged(true)
            }
        }
    }
}
