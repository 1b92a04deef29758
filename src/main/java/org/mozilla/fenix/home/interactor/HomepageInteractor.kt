package org.mozilla.fenix.home.interactor

import mozilla.components.service.nimbus.messaging.MessageData
import org.mozilla.fenix.home.bookmarks.interactor.BookmarksInteractor
import org.mozilla.fenix.home.recenttabs.interactor.RecentTabInteractor
import org.mozilla.fenix.home.recentvisits.interactor.RecentVisitsInteractor
import org.mozilla.fenix.home.sessioncontrol.CollectionInteractor
import org.mozilla.fenix.home.termsofuse.PrivacyNoticeBannerInteractor
import org.mozilla.fenix.home.topsites.AddShortcutSource
import org.mozilla.fenix.home.topsites.interactor.TopSiteInteractor

/**
 * What the user does on the homepage; each section is handed this interactor.
 */
interface HomepageInteractor :
    RecentTabInteractor,
    RecentVisitsInteractor,
    BookmarksInteractor,
    CollectionInteractor,
    TopSiteInteractor,
    PrivacyNoticeBannerInteractor {

    /**
     * Removes the setup checklist from the homepage.
     */
    fun onRemoveChecklistButtonClicked()

    /**
     * Closes the experiments' [message].
     */
    fun onMessageClosedClicked(message: MessageData)

    /**
     * Adds a shortcut to [url], named [title], chosen from [source].
     */
    fun onSaveShortcut(title: String, url: String, source: AddShortcutSource)
}
